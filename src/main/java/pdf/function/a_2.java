package pdf.function;

import K6.b_2;
import K6.d_2;
import K6.j_2;

import java.io.IOException;

/**
 * A PDF function (relocated PDFunction): o = its dictionary, h = its FunctionType, f evaluates it,
 * i = number of outputs, k = Range, b clips outputs to Range; c makes the function of a dictionary.
 */
public abstract class a_2 {
    private static final j_2 FUNCTION_TYPE = new j_2("FunctionType", false);
    private static final j_2 RANGE = new j_2("Range", false);

    private final d_2 dictionary;
    /** Domain, read on first use. */
    public K6.a_2 Z;
    private K6.a_2 range;

    public a_2(d_2 dictionary) {
        this.dictionary = dictionary;
    }

    public abstract int h();

    public abstract float[] f(float[] input) throws IOException;

    public final d_2 o() {
        return this.dictionary;
    }

    /** The Range array, or null when the function has none. */
    public final K6.a_2 k() {
        // Only a Range that is found is cached; when it is absent, the dictionary is asked again
        // on every call.
        if (this.range == null) {
            this.range = (K6.a_2) this.dictionary.T(RANGE);
        }
        return this.range;
    }

    public final int i() {
        K6.a_2 ranges = k();
        // Two entries per output: Range [0 1 0 1 0 1] gives 3, and an odd last entry is ignored.
        return ranges == null ? 0 : ranges.Y.size() / 2;
    }

    /** Each output clipped to its Range pair; without Range the values are returned as they are. */
    public final float[] b(float[] values) {
        K6.a_2 ranges = k();
        if (ranges == null || ranges.Y.isEmpty()) {
            return values;
        }
        float[] bounds = ranges.Y();
        // Sized by Range, not by values; values must hold at least one entry per Range pair.
        float[] result = new float[bounds.length / 2];
        for (int index = 0; index < result.length; index++) {
            result[index] = a(values[index], bounds[index * 2], bounds[index * 2 + 1]);
        }
        return result;
    }

    /**
     * NaN fails both tests and comes back unchanged.
     */
    public static float a(float x, float min, float max) {
        if (x < min) {
            return min;
        }
        return x > max ? max : x;
    }

    /** x mapped linearly from [xMin, xMax] onto [yMin, yMax]. */
    public static float l(float x, float xMin, float xMax, float yMin, float yMax) {
        // l(0.5, 0, 1, 10, 20) is 15; equal xMin and xMax divide by zero.
        return yMin + ((x - xMin) * (yMax - yMin) / (xMax - xMin));
    }

    /** The function of a dictionary by its FunctionType: 0 sampled, 3 stitching. */
    public static a_2 c(b_2 base) throws IOException {
        if (!(base instanceof d_2)) {
            throw new IOException("Error: Function must be a Dictionary, but is " + base);
        }
        d_2 dictionary = (d_2) base;
        int type = dictionary.Z(FUNCTION_TYPE, null, -1);
        // Any other type, 2 and 4 included, throws.
        switch (type) {
            case 0:
                return new SampledFunction(dictionary);
            case 3:
                return new StitchingFunction(dictionary);
            default:
                throw new IOException("Error: Unknown function type " + type);
        }
    }
}
