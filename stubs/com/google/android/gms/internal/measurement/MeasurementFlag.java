/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import analytics.FlagRegistry;

/** A measurement config flag: its name and value (the default the SDK ships with). */
public final class MeasurementFlag {
    public final String name;
    private final Object value;

    private MeasurementFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /** Makes the flag and registers it. */
    public static MeasurementFlag of(String name, Object defaultValue) {
        MeasurementFlag flag = new MeasurementFlag(name, defaultValue);
        FlagRegistry.flags.add(flag);
        return flag;
    }

    public Object b() {
        return this.value;
    }
}
