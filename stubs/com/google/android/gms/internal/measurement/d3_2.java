/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class d3_2 {
    public static final MeasurementFlag e = MeasurementFlag.of("measurement.d3.e", "");
    public static final MeasurementFlag l = MeasurementFlag.of("measurement.d3.l", "");
    public static final MeasurementFlag n = MeasurementFlag.of("measurement.d3.n", "");
    public static final MeasurementFlag N = MeasurementFlag.of("measurement.d3.N", "");
    public static final MeasurementFlag M = MeasurementFlag.of("measurement.d3.M", "");
    public static final MeasurementFlag u0 = MeasurementFlag.of("measurement.d3.u0", "");
    public static final MeasurementFlag A = MeasurementFlag.of("measurement.d3.A", Long.valueOf(3600000L));
    public static final MeasurementFlag I = MeasurementFlag.of("measurement.d3.I", Long.valueOf(1000L));
    public static final MeasurementFlag J = MeasurementFlag.of("measurement.d3.J", Long.valueOf(60000L));
    public static final MeasurementFlag K = MeasurementFlag.of("measurement.d3.K", Long.valueOf(100L));
    public static final MeasurementFlag L = MeasurementFlag.of("measurement.d3.L", Long.valueOf(604800000L));
    public static final MeasurementFlag O = MeasurementFlag.of("measurement.d3.O", Long.valueOf(1000L));
    public static final MeasurementFlag P = MeasurementFlag.of("measurement.d3.P", Long.valueOf(100L));
    public static final MeasurementFlag Q = MeasurementFlag.of("measurement.d3.Q", Long.valueOf(1000L));
    public static final MeasurementFlag R = MeasurementFlag.of("measurement.d3.R", Long.valueOf(86400000L));
    public static final MeasurementFlag S = MeasurementFlag.of("measurement.d3.S", Long.valueOf(2419200000L));
    public static final MeasurementFlag T = MeasurementFlag.of("measurement.d3.T", Long.valueOf(86400000L));
    public static final MeasurementFlag U = MeasurementFlag.of("measurement.d3.U", Long.valueOf(3600000L));
    public static final MeasurementFlag b = MeasurementFlag.of("measurement.d3.b", Long.valueOf(10000L));
    public static final MeasurementFlag f = MeasurementFlag.of("measurement.d3.f", Long.valueOf(500L));
    public static final MeasurementFlag f0 = MeasurementFlag.of("measurement.d3.f0", Long.valueOf(100L));
    public static final MeasurementFlag k0 = MeasurementFlag.of("measurement.d3.k0", Long.valueOf(100L));
    public static final MeasurementFlag l0 = MeasurementFlag.of("measurement.d3.l0", Long.valueOf(25L));
    public static final MeasurementFlag n0 = MeasurementFlag.of("measurement.d3.n0", Long.valueOf(100L));
    public static final MeasurementFlag o0 = MeasurementFlag.of("measurement.d3.o0", Long.valueOf(1000L));
    public static final MeasurementFlag q0 = MeasurementFlag.of("measurement.d3.q0", Long.valueOf(100L));
    public static final MeasurementFlag r = MeasurementFlag.of("measurement.d3.r", Long.valueOf(100L));
    public static final MeasurementFlag v0 = MeasurementFlag.of("measurement.d3.v0", Long.valueOf(1000L));
}
