/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (Q3_2). */
public final class O3_2 {
    public static final O3_2 Y = new O3_2();
    public final FlagSupplier X = new FlagSupplier(new Q3_2());

    public Object get() {
        return this.X.X;
    }
}
