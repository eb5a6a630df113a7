package com.google.android.gms.internal.ads;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/** Kind 2: the JSON settings of a codec (the defaults). */
public final class lu {
    public final int kind;
    public final JsonConfiguration configuration;

    public lu(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.configuration = Json.Default.getConfiguration();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
