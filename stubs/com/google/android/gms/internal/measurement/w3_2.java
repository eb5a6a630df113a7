/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** A group of measurement flags: Y is the shared instance, X supplies its reader (x3). */
public final class w3_2 {
    public static final w3_2 Y = new w3_2();
    public final FlagSupplier X = new FlagSupplier(new x3());

    public Object get() {
        return this.X.X;
    }
}
