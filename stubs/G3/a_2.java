// Stands in for the Play services safe-parcelable base class (R8-renamed).
package G3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
