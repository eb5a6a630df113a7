// Stand-in for the ads SDK's internal parcel describing what an ad click opens: URL (Y), MIME
// type (Z), package (m0), "package/class" component (n0), intent flags (o0), a ready intent (q0)
// and whether the launch goes through the handler (s0).
package k3;

import android.content.Intent;

public final class d_2 {
    public String Y;
    public String Z;
    public String m0;
    public String n0;
    public String o0;
    public Intent q0;
    public boolean s0;
}
