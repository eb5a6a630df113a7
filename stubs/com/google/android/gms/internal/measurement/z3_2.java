/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (A3_2). */
public final class z3_2 {
    public static final z3_2 Y = new z3_2();
    public final FlagSupplier X = new FlagSupplier(new A3_2());

    public Object get() {
        return this.X.X;
    }
}
