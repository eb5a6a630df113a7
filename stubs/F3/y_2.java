// Stands in for the Play services helper that turns a failed status into an exception.
package F3;

import D3.d_2;

import com.google.android.gms.common.api.Status;

public final class y_2 {
    public static d_2 m(Status status) {
        // This always gives the plain exception; the library returns ResolvableApiException for a
        // status that has a resolution.
        return new d_2(status);
    }
}
