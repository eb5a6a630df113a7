/*
 * Holds SHA-1 hashing state; the caller must allocate xBuf with 4 bytes and W with 80 ints before
 * calling reset. update gathers bytes into xBuf, and each full word is packed big-endian by
 * processWord into W. After 16 words, processBlock expands the schedule, runs the 80 steps and
 * adds the result into h0 to h4. Padding and output are left to the caller, which writes to W and
 * reads the h fields directly.
 */
package app.crypto;

import text.FormatUtil;

public final class Sha1Digest {
    /**
     * Counts every message byte, whether it came through update or was added by the caller for
     * words given to processWord.
     */
    public long byteCount;
    public int h0;
    public int h1;
    public int h2;
    public int h3;
    public int h4;
    /**
     * Slots 0 to 15 collect one block's message words; 16 to 79 are filled during processBlock.
     */
    public int[] W;
    public byte[] xBuf;
    /**
     * xBufOff counts the bytes waiting in xBuf, and wordOffset counts the words already stored in
     * W.
     */
    public int xBufOff;
    public int wordOffset;

    public final void processBlock() {
        // Expand the 16 message words to 80.
        int t = 16;
        while (t < 80) {
            // Each expanded word is the XOR of four earlier words rotated left by one. For
            // example, an XOR of 0x80000000 becomes 0x00000001.
            int i = this.W[t - 3] ^ this.W[t - 8] ^ this.W[t - 14] ^ this.W[t - 16];
            this.W[t] = (i << 1) | (i >>> 31);
            t++;
        }
        int h0 = this.h0;
        int h1 = this.h1;
        int h2 = this.h2;
        int h3 = this.h3;
        int h4 = this.h4;
        int idx = 0;
        // Each pass does five steps unrolled and renames the working variables instead of shifting
        // them. Four passes give 20 steps per stage, and idx advances by 5, so the four stages use
        // W[0] to W[79].
        for (int round = 0; round < 4; round++) {
            // The first stage uses the choice function, where bits of h1 pick between h2 and h3.
            int s1 = FormatUtil.add((h1 & h2 | ~h1 & h3) + (h0 << 5 | h0 >>> 27), this.W[idx], 1518500249, h4);
            int r1 = h1 >>> 2 | h1 << 30;
            int s2 = FormatUtil.add((h0 & r1 | ~h0 & h2) + (s1 << 5 | s1 >>> 27), this.W[idx + 1], 1518500249, h3);
            int r2 = h0 >>> 2 | h0 << 30;
            int s3 = FormatUtil.add((s1 & r2 | ~s1 & r1) + (s2 << 5 | s2 >>> 27), this.W[idx + 2], 1518500249, h2);
            h4 = s1 >>> 2 | s1 << 30;
            int last = idx + 4;
            h1 = FormatUtil.add((s2 & h4 | ~s2 & r2) + (s3 << 5 | s3 >>> 27), this.W[idx + 3], 1518500249, r1);
            h3 = s2 >>> 2 | s2 << 30;
            idx += 5;
            h0 = FormatUtil.add((s3 & h3 | ~s3 & h4) + (h1 << 5 | h1 >>> 27), this.W[last], 1518500249, r2);
            h2 = s3 >>> 2 | s3 << 30;
        }
        for (int round = 0; round < 4; round++) {
            // The second and fourth stages use the XOR of three words, and each stage has its own
            // constant.
            int s1 = FormatUtil.add((h0 << 5 | h0 >>> 27) + (h1 ^ h2 ^ h3), this.W[idx], 1859775393, h4);
            int r1 = h1 >>> 2 | h1 << 30;
            int s2 = FormatUtil.add((s1 << 5 | s1 >>> 27) + (h0 ^ r1 ^ h2), this.W[idx + 1], 1859775393, h3);
            int r2 = h0 >>> 2 | h0 << 30;
            int s3 = FormatUtil.add((s2 << 5 | s2 >>> 27) + (s1 ^ r2 ^ r1), this.W[idx + 2], 1859775393, h2);
            h4 = s1 >>> 2 | s1 << 30;
            int last = idx + 4;
            h1 = FormatUtil.add((s3 << 5 | s3 >>> 27) + (s2 ^ h4 ^ r2), this.W[idx + 3], 1859775393, r1);
            h3 = s2 >>> 2 | s2 << 30;
            idx += 5;
            h0 = FormatUtil.add((h1 << 5 | h1 >>> 27) + (s3 ^ h3 ^ h4), this.W[last], 1859775393, r2);
            h2 = s3 >>> 2 | s3 << 30;
        }
        for (int round = 0; round < 4; round++) {
            // The third stage takes the majority bit of its three inputs.
            int s1 = FormatUtil.add(((h2 | h3) & h1 | h2 & h3) + (h0 << 5 | h0 >>> 27), this.W[idx], -1894007588, h4);
            int r1 = h1 >>> 2 | h1 << 30;
            int s2 = FormatUtil.add(((r1 | h2) & h0 | r1 & h2) + (s1 << 5 | s1 >>> 27), this.W[idx + 1], -1894007588, h3);
            int r2 = h0 >>> 2 | h0 << 30;
            int s3 = FormatUtil.add(((r2 | r1) & s1 | r2 & r1) + (s2 << 5 | s2 >>> 27), this.W[idx + 2], -1894007588, h2);
            h4 = s1 >>> 2 | s1 << 30;
            int last = idx + 4;
            h1 = FormatUtil.add(((h4 | r2) & s2 | h4 & r2) + (s3 << 5 | s3 >>> 27), this.W[idx + 3], -1894007588, r1);
            h3 = s2 >>> 2 | s2 << 30;
            idx += 5;
            h0 = FormatUtil.add(((h3 | h4) & s3 | h3 & h4) + (h1 << 5 | h1 >>> 27), this.W[last], -1894007588, r2);
            h2 = s3 >>> 2 | s3 << 30;
        }
        for (int round = 0; round <= 3; round++) {
            int s1 = FormatUtil.add((h0 << 5 | h0 >>> 27) + (h1 ^ h2 ^ h3), this.W[idx], -899497514, h4);
            int r1 = h1 >>> 2 | h1 << 30;
            int s2 = FormatUtil.add((s1 << 5 | s1 >>> 27) + (h0 ^ r1 ^ h2), this.W[idx + 1], -899497514, h3);
            int r2 = h0 >>> 2 | h0 << 30;
            int s3 = FormatUtil.add((s2 << 5 | s2 >>> 27) + (s1 ^ r2 ^ r1), this.W[idx + 2], -899497514, h2);
            h4 = s1 >>> 2 | s1 << 30;
            int last = idx + 4;
            h1 = FormatUtil.add((s3 << 5 | s3 >>> 27) + (s2 ^ h4 ^ r2), this.W[idx + 3], -899497514, r1);
            h3 = s2 >>> 2 | s2 << 30;
            idx += 5;
            h0 = FormatUtil.add((h1 << 5 | h1 >>> 27) + (s3 ^ h3 ^ h4), this.W[last], -899497514, r2);
            h2 = s3 >>> 2 | s3 << 30;
        }
        // The block's result is added into the chaining state with int wraparound.
        this.h0 += h0;
        this.h1 += h1;
        this.h2 += h2;
        this.h3 += h3;
        this.h4 += h4;
        this.wordOffset = 0;
        // Clearing words 0 to 15 matters for padding: a final block processed early must hold
        // zeros apart from the length words.
        for (int k = 0; k < 16; k++) {
            this.W[k] = 0;
        }
    }

    public final void processWord(byte[] in, int inOff) {
        // Four bytes are packed big-endian, so 01 02 03 04 becomes 0x01020304.
        int high = ((in[inOff] & 255) << 24) | ((in[inOff + 1] & 255) << 16);
        int word = ((in[inOff + 2] & 255) << 8) | high | (in[inOff + 3] & 255);
        int[] words = this.W;
        int pos = this.wordOffset;
        words[pos] = word;
        int next = pos + 1;
        this.wordOffset = next;
        // Sixteen words make a 64-byte block, which is processed at once.
        if (next == 16) {
            processBlock();
        }
    }

    /**
     * Clears the counters, the word buffer and all 80 schedule words, then loads the initial SHA-1
     * state.
     */
    public final void reset() {
        this.byteCount = 0L;
        this.xBufOff = 0;
        int i = 0;
        while (true) {
            byte[] buf = this.xBuf;
            if (i >= buf.length) {
                break;
            }
            buf[i] = 0;
            i++;
        }
        this.h0 = 1732584193;
        this.h1 = -271733879;
        this.h2 = -1732584194;
        this.h3 = 271733878;
        this.h4 = -1009589776;
        this.wordOffset = 0;
        int k = 0;
        while (true) {
            int[] words = this.W;
            if (k != words.length) {
                words[k] = 0;
                k++;
            } else {
                return;
            }
        }
    }

    /**
     * A byte is stored in xBuf, and a full word is passed to processWord before the offset returns
     * to 0. byteCount grows by one for each call.
     */
    public final void update(byte b) {
        byte[] buf = this.xBuf;
        int pos = this.xBufOff;
        int next = pos + 1;
        this.xBufOff = next;
        buf[pos] = b;
        if (next == buf.length) {
            processWord(buf, 0);
            this.xBufOff = 0;
        }
        this.byteCount++;
    }
}
