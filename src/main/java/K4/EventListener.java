package K4;

import android.os.Bundle;

/**
 * Told each analytics event as it is logged.
 */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
