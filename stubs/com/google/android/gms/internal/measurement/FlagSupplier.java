/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Supplies one fixed instance, held in X. */
public final class FlagSupplier {
    public final Object X;

    public FlagSupplier(Object instance) {
        this.X = instance;
    }
}
