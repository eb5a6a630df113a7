package json;

import app.serial.CharBufferPool;

public final class CharPools {
    /**
     * Static, so one pool serves every caller in the process.
     */
    public static final CharBufferPool shared = new CharBufferPool();

    private CharPools() {
    }
}
