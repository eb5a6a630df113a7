package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

/** A registered activity-result launcher, started with launch. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        // input must be of the type the launcher's contract expects.
        this.launcher.launch(input);
    }
}
