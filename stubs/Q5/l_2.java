// Stand-in for a crash-report SDK internal (its deferred analytics connector); not rebuilt.
package Q5;

/** Keeps the analytics provider once it became available; a receives it. */
public final class l_2 {
    public volatile C1.c_2 provider;

    public void a(C1.c_2 provider) {
        this.provider = provider;
    }
}
