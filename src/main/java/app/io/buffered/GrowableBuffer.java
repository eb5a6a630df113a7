package app.io.buffered;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Bytes kept in memory in chunks of a fixed size; length counts the bytes held.
 */
public final class GrowableBuffer {
    public static final int CHUNK = 8192;
    public final ArrayList chunks = new ArrayList();
    public long length;

    public GrowableBuffer(long initialLength) {
        this.length = initialLength;
    }

    /**
     * Reads up to count bytes from source onto the end; returns how many arrived.
     */
    public final int loadFrom(InputStream source, int count) throws IOException {
        int loaded = 0;
        while (loaded < count) {
            // Offset within the last chunk, e.g. length 8200 gives chunk 1, offset 8.
            int offset = (int) (this.length % CHUNK);
            // A new chunk is added only at a chunk boundary where none exists yet.
            if (offset == 0 && this.length / CHUNK >= this.chunks.size()) {
                this.chunks.add(new byte[CHUNK]);
            }
            byte[] chunk = (byte[]) this.chunks.get((int) (this.length / CHUNK));
            // Reads at most to the chunk's end, so one read never spans two chunks.
            int n = source.read(chunk, offset, Math.min(count - loaded, CHUNK - offset));
            // End of stream (-1) or no progress stops early; the count so far is returned.
            if (n <= 0) {
                break;
            }
            this.length += n;
            loaded += n;
        }
        return loaded;
    }

    /**
     * The byte at pos (0..255), or -1 past the end.
     */
    public final int byteAt(long pos) {
        if (pos < 0 || pos >= this.length) {
            return -1;
        }
        // & 255 turns the signed byte into 0..255, so -1 only ever means past the end.
        return ((byte[]) this.chunks.get((int) (pos / CHUNK)))[(int) (pos % CHUNK)] & 255;
    }

    /**
     * Copies up to len bytes from pos into b; returns the count, or -1 when pos is past the end.
     */
    public final int copyBytes(long pos, byte[] b, int off, int len) {
        if (pos >= this.length) {
            return -1;
        }
        // Clamped to the bytes held, e.g. length 100, pos 90, len 20 copies 10.
        int total = (int) Math.min(len, this.length - pos);
        int copied = 0;
        while (copied < total) {
            long at = pos + copied;
            int inChunk = (int) (at % CHUNK);
            int n = Math.min(total - copied, CHUNK - inChunk);
            System.arraycopy((byte[]) this.chunks.get((int) (at / CHUNK)), inChunk, b, off + copied, n);
            copied += n;
        }
        return copied;
    }
}
