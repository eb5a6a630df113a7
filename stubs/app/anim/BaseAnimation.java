// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): an animated value at a progress
// from 0 to 1; listeners hear of every change of progress or value callback.
package app.anim;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnimation<K, A> {
    private final List<UpdateListener> listeners = new ArrayList<>();
    protected float progress;
    /** The callback that overrides the value, null when none is set. */
    protected Object valueCallback;

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        float clamped = Math.max(0f, Math.min(1f, progress));
        if (clamped != this.progress) {
            this.progress = clamped;
            notifyListeners();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(Object callback) {
        this.valueCallback = callback;
        notifyListeners();
    }

    protected void notifyListeners() {
        for (UpdateListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public abstract A getValue();
}
