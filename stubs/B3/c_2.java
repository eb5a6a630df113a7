// Stands in for a Play services safe-parcel creator (R8-renamed); kind 5 reads a
// ParcelableSelection written by its writeToParcel.
package B3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelableSelection;

public final class c_2 implements Parcelable.Creator {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /** Size of the field whose header is header; for a long header the size follows it. */
    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                int header = parcel.readInt();
                int size = fieldSize(parcel, header);
                int end = parcel.dataPosition() + size;
                if ((header & 0xFFFF) != 20293 || size < 0 || end > parcel.dataSize()) {
                    // A bad header throws IllegalArgumentException here; the library's
                    // SafeParcelReader throws its own ParseException instead.
                    throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
                }
                boolean enabled = false;
                String label = null;
                int mode = 0;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    int fieldSize = fieldSize(parcel, fieldHeader);
                    int next = parcel.dataPosition() + fieldSize;
                    switch (fieldHeader & 0xFFFF) {
                        case 1:
                            enabled = parcel.readInt() != 0;
                            break;
                        case 2:
                            label = parcel.readString();
                            break;
                        case 3:
                            mode = parcel.readInt();
                            break;
                        case 4:
                            type = parcel.readInt();
                            break;
                        default:
                            break;
                    }
                    parcel.setDataPosition(next);
                }
                parcel.setDataPosition(end);
                return new ParcelableSelection(mode, type, label, enabled);
            }
            default:
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableSelection[size];
    }
}
