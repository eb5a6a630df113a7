/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (Z2_2). */
public final class Y2_2 {
    public static final Y2_2 Y = new Y2_2();
    public final FlagSupplier X = new FlagSupplier(new Z2_2());

    public Object get() {
        return this.X.X;
    }
}
