/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A measurement event: name, timestamp and parameters; clones are deep in their parameters. */
public final class b_2 implements Cloneable {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap() : new HashMap(params);
    }

    @Override
    public b_2 clone() {
        return new b_2(this.a, this.b, this.c);
    }

    @Override
    public String toString() {
        return "Event{name='" + this.a + "', timestamp=" + this.b + ", params=" + this.c + '}';
    }
}
