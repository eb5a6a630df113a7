/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (S3_2). */
public final class R3_2 {
    public static final R3_2 Y = new R3_2();
    public final FlagSupplier X = new FlagSupplier(new S3_2());

    public Object get() {
        return this.X.X;
    }
}
