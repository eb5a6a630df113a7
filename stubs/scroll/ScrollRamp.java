// Stand-in for an AndroidX internal (R8-renamed): AutoScrollHelper.ClampedScroller, the ramp of
// the auto-scroll speed.
package scroll;

public final class ScrollRamp {
    public final int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float targetVelocityY;

    public ScrollRamp(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.rampDownDuration = rampDownDuration;
    }

    /** Ramp value at the time: up to 1 over the ramp-up, then down from stopValue after stop. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            long elapsed = currentTime - startTime;
            return 0.5f * constrain(elapsed / (float) rampUpDuration, 0f, 1f);
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1f - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration, 0f, 1f);
    }

    private static float constrain(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }
}
