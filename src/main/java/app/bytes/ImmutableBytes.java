package app.bytes;

import java.util.Arrays;

/**
 * A byte sequence that never changes after creation.
 */
public final class ImmutableBytes {
    private final byte[] data;

    public ImmutableBytes(byte[] data) {
        // The array is kept as given, not copied, so the caller must not change it afterwards.
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by content, which matches hashCode.
        return o instanceof ImmutableBytes && Arrays.equals(data, ((ImmutableBytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
