// Stand-in for a WorkManager internal (R8-renamed): WorkConstraintsTracker: which tracked work specs have their constraints met now.
package constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import spec.WorkEntry;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintsTracker {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;
    private final List<WorkEntry> tracked = new ArrayList<>();

    public ConstraintsTracker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public synchronized void replace(List<WorkEntry> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    public synchronized boolean areAllConstraintsMet(String workSpecId) {
        for (WorkEntry entry : tracked) {
            // Only network is checked; WorkConstraintsTracker also checks battery, charging and
            // storage constraints.
            if (entry.id.equals(workSpecId) && entry.requiresNetwork && !isConnected()) {
                return false;
            }
        }
        return true;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
