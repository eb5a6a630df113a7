// Stand-in for the Firebase analytics connector listener (R8-renamed): the connector whose
// measurement delegate receives forwarded events.
package analytics;

public final class AnalyticsWrapper {
    public static final class Connector {
        public final Object delegate;

        public Connector(Object delegate) {
            this.delegate = delegate;
        }
    }

    public final Connector connector;

    public AnalyticsWrapper(Object measurement) {
        this.connector = new Connector(measurement);
    }
}
