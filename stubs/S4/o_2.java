// Stand-in for a crash-report SDK internal (its breadcrumb handler); not rebuilt.
package S4;

/** Receives breadcrumbs for the controller a. */
public final class o_2 {
    public final q_2 a;

    public o_2(q_2 controller) {
        this.a = controller;
    }
}
