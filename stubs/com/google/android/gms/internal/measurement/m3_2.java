/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class m3_2 {
    public static final MeasurementFlag a = MeasurementFlag.of("measurement.m3.a", Boolean.FALSE);
}
