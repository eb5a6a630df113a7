// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the trigger registration run on its own thread; it records when it ran.
package core;

import android.util.Log;

public final class TriggerTask implements Runnable {
    public final TriggerManager triggers;
    public final int kind;

    public TriggerTask(TriggerManager triggers, int kind) {
        this.triggers = triggers;
        this.kind = kind;
    }

    @Override
    public void run() {
        triggers.lastRegistration = System.currentTimeMillis();
        Log.v("FA", "Registering trigger URIs (" + kind + ")");
    }
}
