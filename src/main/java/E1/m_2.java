package E1;

import android.util.Log;

/**
 * Logger of the background-work code ({@link #h()}, tags from {@link #n}); constructed with two
 * counts it holds session limits: a = custom events kept, b = sessions kept.
 */
public final class m_2 {

    private static final String PREFIX = "WM-";

    /**
     * Android rejects log tags longer than 23 characters on older releases.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private static volatile m_2 logger;

    public final int a;

    public final int b;

    public m_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The shared logger; it writes debug lines and above. */
    public static m_2 h() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (logger == null) {
            synchronized (m_2.class) {
                if (logger == null) {
                    // a acts as the lowest level written; DEBUG lets debug lines through.
                    logger = new m_2(Log.DEBUG, 0);
                }
            }
        }
        return logger;
    }

    /** The tag with the work prefix, cut to the longest tag Android accepts. */
    public static String n(String tag) {
        String prefixed = PREFIX + tag;
        // "WM-" plus a 25-character tag is 28 characters, cut to 23.
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public void d(String tag, String message) {
        // Lines are written only when a is DEBUG or below.
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void d(String tag, String message, Throwable error) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message, error);
        }
    }
}
