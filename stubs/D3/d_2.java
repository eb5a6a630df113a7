// Stands in for the Play services API exception: X is the failed status.
package D3;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status X;

    public d_2(Status status) {
        // The library's ApiException builds its message from the status code and message.
        super(String.valueOf(status));
        this.X = status;
    }
}
