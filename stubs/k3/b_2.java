// Stand-in for the ads SDK's internal listener told when an ad click left the app.
package k3;

public interface b_2 {
    void i();
}
