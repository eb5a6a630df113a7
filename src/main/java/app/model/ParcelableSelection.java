/*
 * Holds a selection's enabled flag, label, mode and kind as final fields and writes them to a
 * Parcel as four numbered entries, while CREATOR supplies the reading side.
 */
package app.model;

import B3.c_2;
import F.f_2;
import G3.a_2;
import app.convert.Closer;
import app.util.AppLog;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSelection extends a_2 {
    public static final Parcelable.Creator<ParcelableSelection> CREATOR = new c_2(5);
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int kind;

    public ParcelableSelection(int mode, int kind, String label, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        // mode and kind keep one less than the converters return, so a converter result of 1 is
        // stored as 0.
        this.mode = Closer.toMode(mode) - 1;
        this.kind = AppLog.toKind(kind) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed back in the closing call, so every entry write must
        // stay between these two calls.
        int start = f_2.F(parcel, 20293);
        f_2.J(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        f_2.A(parcel, 2, label);
        f_2.J(parcel, 3, 4);
        parcel.writeInt(mode);
        f_2.J(parcel, 4, 4);
        parcel.writeInt(kind);
        f_2.I(parcel, start);
    }
}
