// Stands in for the Play services safe-parcel writer (R8-renamed): fields are written as a header
// int (size << 16 | id, or 0xFFFF << 16 | id followed by the size) and then the value.
package F;

import android.os.Parcel;

public final class f_2 {
    private f_2() {
    }

    /** Starts a field of unknown length; returns the position of its size word. */
    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Object header (id 20293); the size is filled in by I. */
    public static int F(Parcel parcel, int id) {
        return beginVariable(parcel, id);
    }

    /** Header of a fixed-size field. */
    public static void J(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A string field; a null string writes nothing. */
    public static void A(Parcel parcel, int id, String value) {
        // A null string is always skipped here; the library's writeString takes a writeNull flag
        // that can write an empty field.
        if (value == null) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeString(value);
        I(parcel, start);
    }

    /** Ends the field begun at start by writing its length into its size word. */
    public static void I(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
