package helpers;

import org.bouncycastle.util.Pack;

/** Byte packing (relocated Pack). */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** Writes value big-endian into out at offset. */
    public static void writeInt(byte[] out, int value, int offset) {
        // Writes four bytes, most significant first, so out needs offset + 4 bytes.
        Pack.intToBigEndian(value, out, offset);
    }
}
