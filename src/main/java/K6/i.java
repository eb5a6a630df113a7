package K6;

/**
 * A PDF integer. R gives the instance for a value; small values are shared.
 */
public final class i extends l_2 {
    /**
     * 357 slots cover -100..256 (256 - (-100) + 1).
     */
    public static final i[] cache = new i[357];
    /**
     * Must stay below cache: static fields initialize in order, and R needs the array.
     */
    public static final i n0 = R(0L);

    public final long longValue;

    public i(long value) {
        // The float loses precision above 2^24 (16777217 becomes 16777216); longValue keeps the
        // exact value.
        super((float) value);
        this.longValue = value;
    }

    public static i R(long value) {
        // -100..256 are shared instances.
        if (value >= -100L && value <= 256L) {
            // Shifts the range to 0..356: -100 maps to 0 and 256 to 356.
            int index = (int) value + 100;
            i cached = cache[index];
            if (cached == null) {
                cached = new i(value);
                cache[index] = cached;
            }
            return cached;
        }
        return new i(value);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares values, so a cached and an uncached instance of one value are equal.
        return obj instanceof i && ((i) obj).longValue == this.longValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.longValue);
    }

    @Override
    public String toString() {
        return "COSInt{" + this.longValue + "}";
    }
}
