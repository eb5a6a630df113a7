package arrays;

/** Array helpers (relocated BouncyCastle Arrays). */
public final class ByteArrays {

    private ByteArrays() {
    }

    /** Content hash; 0 for null. */
    public static int hash(byte[] data) {
        // Equal contents give equal hashes, so this suits arrays used as keys.
        return org.bouncycastle.util.Arrays.hashCode(data);
    }
}
