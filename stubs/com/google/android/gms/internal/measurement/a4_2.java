/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (b4_2). */
public final class a4_2 {
    public static final a4_2 Y = new a4_2();
    public final FlagSupplier X = new FlagSupplier(new b4_2());

    public Object get() {
        return this.X.X;
    }
}
