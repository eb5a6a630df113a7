package g6;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Shows frames[index] in imageView for durations[index] ms, then the next frame, looping. Stops
 * when its lifecycle owner is destroyed.
 */
public final class FrameAnimator implements DefaultLifecycleObserver, Runnable {
    public ImageView imageView;
    public List<Integer> durations;
    public List<Integer> frames;
    public int index;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void start() {
        // Dropping a pending frame first keeps repeated start calls from running two loops at
        // once.
        handler.removeCallbacks(this);
        if (imageView == null || frames == null || frames.isEmpty()) {
            return;
        }
        // Wraps index in case frames got shorter since it was set.
        index = index % frames.size();
        imageView.setImageResource(frames.get(index));
        // durations needs at least as many entries as frames.
        handler.postDelayed(this, durations.get(index));
    }

    @Override
    public final void run() {
        index = (index + 1) % frames.size();
        start();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        handler.removeCallbacks(this);
        // With imageView cleared, any later start returns at once.
        imageView = null;
    }
}
