// Stand-in for a Google Play services internal (R8-renamed); no network: TelemetryLoggingOptions.
package telemetry;

public final class ApiOptions {
    public final String api;

    public ApiOptions(String api) {
        this.api = api;
    }
}
