package e;

import androidx.activity.result.ActivityResultLauncher;

/** Relocated androidx.activity.result.ActivityResultLauncher: a = launch. */
public final class c_2 {
    public final ActivityResultLauncher X;

    public c_2(ActivityResultLauncher launcher) {
        this.X = launcher;
    }

    public final void a(Object input) {
        this.X.launch(input);
    }
}
