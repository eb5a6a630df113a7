/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class Q3_2 {
    public static final MeasurementFlag a = MeasurementFlag.of("measurement.Q3.a", Boolean.FALSE);
    public static final MeasurementFlag c = MeasurementFlag.of("measurement.Q3.c", Boolean.FALSE);
    public static final MeasurementFlag d = MeasurementFlag.of("measurement.Q3.d", Boolean.FALSE);
    public static final MeasurementFlag e = MeasurementFlag.of("measurement.Q3.e", Boolean.FALSE);
    public static final MeasurementFlag f = MeasurementFlag.of("measurement.Q3.f", Boolean.FALSE);
    public static final MeasurementFlag g = MeasurementFlag.of("measurement.Q3.g", Boolean.FALSE);
}
