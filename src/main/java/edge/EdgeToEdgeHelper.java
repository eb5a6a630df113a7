package edge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lets an activity draw behind the status and navigation bars.
 */
public final class EdgeToEdgeHelper {

    public static void enable(ComponentActivity activity) {
        // Bar colors and icon contrast follow the library's defaults.
        EdgeToEdge.enable(activity);
    }
}
