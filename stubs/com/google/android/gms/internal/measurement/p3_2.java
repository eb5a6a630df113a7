/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class p3_2 {
    public static final MeasurementFlag a = MeasurementFlag.of("measurement.p3.a", Boolean.FALSE);
}
