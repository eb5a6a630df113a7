/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (k4_2). */
public final class j4_2 {
    public static final j4_2 Y = new j4_2();
    public final FlagSupplier X = new FlagSupplier(new k4_2());

    public Object get() {
        return this.X.X;
    }
}
