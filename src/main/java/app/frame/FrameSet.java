package app.frame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** The decoded frames of an animated image, each with how long it is shown. */
public final class FrameSet {
    public final List<Bitmap> frames = new ArrayList<>();
    public final List<Integer> durationsMs = new ArrayList<>();

    /**
     * frames and durationsMs stay the same length as long as entries are only added through here.
     */
    public void add(Bitmap frame, int durationMs) {
        frames.add(frame);
        durationsMs.add(durationMs);
    }

    public int size() {
        return frames.size();
    }
}
