package E8;

import K6.j_2;

import com.tom_roush.pdfbox.cos.COSStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pdf.function.SampledFunction;

/**
 * Multilinear interpolation in a sampled function's table (the app's own, merged here by the
 * shrinker): X = number of inputs; p(coord, step) interpolates the outputs between the sample
 * points below and above each encoded input, one input dimension per recursion step.
 */
public final class l_2 {
    public final int X;
    private final SampledFunction function;
    private final float[] in;
    private final int[] inPrev;
    private final int[] inNext;
    private final int outputCount;

    public l_2(SampledFunction function, float[] input, int[] inputPrev, int[] inputNext) throws IOException {
        // The table is read once and cached on the function; later instances reuse it.
        if (function.sampleSizes == null) {
            function.sampleSizes = readSamples(function);
        }
        this.function = function;
        this.in = input;
        this.inPrev = inputPrev;
        this.inNext = inputNext;
        // inputPrev and inputNext must have one entry per input.
        this.X = input.length;
        this.outputCount = function.i();
    }

    /**
     * Call with step 0. coord has one slot per input and is overwritten as the recursion goes, so
     * callers can't rely on its contents afterwards.
     */
    public float[] p(int[] coord, int step) {
        float[] result = new float[this.outputCount];
        if (step == this.in.length - 1) {
            // The input sits exactly on a sample point, so one lookup replaces two.
            if (this.inPrev[step] == this.inNext[step]) {
                coord[step] = this.inPrev[step];
                int[] sample = this.function.sampleSizes[sampleIndex(coord)];
                for (int i = 0; i < this.outputCount; i++) {
                    // The raw sample integer is returned; no scaling happens here.
                    result[i] = sample[i];
                }
                return result;
            }
            coord[step] = this.inPrev[step];
            int[] sample1 = this.function.sampleSizes[sampleIndex(coord)];
            coord[step] = this.inNext[step];
            int[] sample2 = this.function.sampleSizes[sampleIndex(coord)];
            for (int i = 0; i < this.outputCount; i++) {
                result[i] = pdf.function.a_2.l(this.in[step], this.inPrev[step], this.inNext[step], sample1[i], sample2[i]);
            }
            return result;
        }
        // No interpolation in this dimension, so only one branch is followed.
        if (this.inPrev[step] == this.inNext[step]) {
            coord[step] = this.inPrev[step];
            return p(coord, step + 1);
        }
        coord[step] = this.inPrev[step];
        // Two branches per dimension: at most 2^n table lookups for n inputs.
        float[] sample1 = p(coord, step + 1);
        coord[step] = this.inNext[step];
        float[] sample2 = p(coord, step + 1);
        for (int i = 0; i < this.outputCount; i++) {
            result[i] = pdf.function.a_2.l(this.in[step], this.inPrev[step], this.inNext[step], sample1[i], sample2[i]);
        }
        return result;
    }

    /** The table index of a sample point; the first input varies fastest. */
    private int sampleIndex(int[] vector) {
        // Worked example: sizes 4 and 3, vector (2, 1): sizeProduct starts at 4, index = 4*1 + 1*2
        // = 6.
        float[] sizes = this.function.getSize().Y();
        int index = 0;
        int sizeProduct = 1;
        for (int i = vector.length - 2; i >= 0; --i) {
            sizeProduct *= sizes[i];
        }
        for (int i = vector.length - 1; i >= 0; --i) {
            index += sizeProduct * vector[i];
            if (i - 1 >= 0) {
                sizeProduct /= sizes[i - 1];
            }
        }
        return index;
    }

    /** The sample table: one row of output values per sample point, BitsPerSample bits each. */
    private static int[][] readSamples(SampledFunction function) throws IOException {
        // A function without a stream source has no table to read.
        if (!(function.o().source instanceof COSStream)) {
            throw new IOException("Sampled function without a stream");
        }
        byte[] data;
        try (InputStream stream = ((COSStream) function.o().source).createInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        }
        // BitsPerSample: values are packed most significant bit first and run across byte
        // boundaries with no per-row padding.
        int bits = function.o().Z(j_2.X0, null, -1);
        int outputs = function.i();
        int points = 1;
        for (float size : function.getSize().Y()) {
            // points is the product of the sizes; sizes 4 and 3 give 12 rows.
            points *= (int) size;
        }
        int[][] samples = new int[points][outputs];
        // long keeps the bit position from overflowing on large tables.
        long bitPos = 0;
        for (int point = 0; point < points; point++) {
            for (int out = 0; out < outputs; out++) {
                int value = 0;
                // With 4 bits, the byte 0xAB yields 0xA and then 0xB.
                for (int b = 0; b < bits; b++, bitPos++) {
                    int byteIndex = (int) (bitPos >> 3);
                    // Bits past the end of the data read as 0, so a short stream gives zeros
                    // instead of an exception.
                    int bit = byteIndex < data.length ? (data[byteIndex] >> (7 - (int) (bitPos & 7))) & 1 : 0;
                    value = (value << 1) | bit;
                }
                samples[point][out] = value;
            }
        }
        return samples;
    }
}
