/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (i3_2). */
public final class h3_2 {
    public static final h3_2 Y = new h3_2();
    public final FlagSupplier X = new FlagSupplier(new i3_2());

    public Object get() {
        return this.X.X;
    }
}
