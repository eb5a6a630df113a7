package e;

import androidx.activity.result.ActivityResultCallback;

/** Relocated androidx.activity.result.ActivityResultCallback. */
public interface b_2 extends ActivityResultCallback<Object> {
}
