package R4;

import android.os.Bundle;

/** Relocated crash-report AnalyticsEventLogger: h logs one named event with its parameters. */
public interface a_2 {
    /**
     * params are passed along with the event name.
     */
    void h(String name, Bundle params);
}
