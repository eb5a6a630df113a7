// Stand-in for a Google Play services internal (R8-renamed); no network: TelemetryData, a batch of method calls.
package telemetry;

import java.util.List;

public final class CallBatch {
    public final int telemetryConfigVersion;
    public final List calls;

    public CallBatch(int telemetryConfigVersion, List calls) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.calls = calls;
    }
}
