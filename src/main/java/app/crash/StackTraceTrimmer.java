package app.crash;

import app.trace.StackTraceFilter;

/**
 * Keeps the first and last frames of a trace, trimmedSize in all.
 */
public final class StackTraceTrimmer implements StackTraceFilter {
    private final int trimmedSize;

    public StackTraceTrimmer(int trimmedSize) {
        this.trimmedSize = trimmedSize;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Short traces come back as the same array, not a copy.
        if (stackTrace.length <= trimmedSize) {
            return stackTrace;
        }
        // Odd sizes give the extra frame to the back: size 5 keeps the first 2 and the last 3.
        int front = trimmedSize / 2;
        int back = trimmedSize - front;
        StackTraceElement[] out = new StackTraceElement[trimmedSize];
        System.arraycopy(stackTrace, 0, out, 0, front);
        System.arraycopy(stackTrace, stackTrace.length - back, out, front, back);
        return out;
    }
}
