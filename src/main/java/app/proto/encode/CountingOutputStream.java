/*
 * An output stream that discards bytes and only totals how many were written, so FieldDescriptor
 * can measure a nested value before writing its length.
 */
package app.proto.encode;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream
{
    public long count;

    @Override
    public final void write(final int n) {
        ++this.count;
    }

    @Override
    public final void write(final byte[] array) {
        this.count += array.length;
    }

    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        // Rejects ranges outside the array, and the n + n2 < 0 test catches int overflow of the
        // sum. A valid call adds only n2, so offset 4 with length 3 adds 3.
        if (n < 0 || n > array.length || n2 < 0 || n + n2 > array.length || n + n2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += n2;
    }
}
