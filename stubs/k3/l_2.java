// Stand-in for the ads SDK's internal listener of an ad click's launch outcome: U(opened) in
// direct mode, e(code) in handler mode.
package k3;

public interface l_2 {
    void U(boolean opened);

    void e(int resultCode);
}
