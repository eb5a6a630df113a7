/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (d3_2). */
public final class b3_2 {
    public static final b3_2 Y = new b3_2();
    public final FlagSupplier X = new FlagSupplier(new d3_2());

    public Object get() {
        return this.X.X;
    }
}
