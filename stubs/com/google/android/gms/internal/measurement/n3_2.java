/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (o3_2). */
public final class n3_2 {
    public static final n3_2 Y = new n3_2();
    public final FlagSupplier X = new FlagSupplier(new o3_2());

    public Object get() {
        return this.X.X;
    }
}
