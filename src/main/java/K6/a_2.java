package K6;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;

import java.util.ArrayList;

/** A PDF array (relocated COSArray): Y holds the values, T gets one, N adds one. */
public final class a_2 extends b_2 {
    /**
     * An entry is null where the source array held a value kind that b_2.of does not map.
     */
    public final ArrayList<b_2> Y = new ArrayList<>();

    public a_2() {
    }

    /**
     * Entries are converted in order, so index n here is index n of the source array.
     */
    public a_2(COSArray array) {
        for (COSBase item : array) {
            this.Y.add(b_2.of(item));
        }
    }

    /**
     * Throws IndexOutOfBoundsException past the end.
     */
    public b_2 T(int index) {
        return this.Y.get(index);
    }

    public void N(b_2 value) {
        this.Y.add(value);
    }

    /** The whole number at index, or defaultValue when there is no number there. */
    public int R(int index, int defaultValue) {
        // index must not be negative; past the end gives defaultValue. The cast truncates toward
        // zero, so 2.9 gives 2.
        if (index < this.Y.size() && this.Y.get(index) instanceof l_2) {
            return (int) ((l_2) this.Y.get(index)).N();
        }
        return defaultValue;
    }

    /** The values as floats; an entry that is no number gives 0. */
    public float[] Y() {
        // The result has one slot per entry, so the positions match Y.
        float[] values = new float[this.Y.size()];
        for (int index = 0; index < values.length; index++) {
            b_2 value = this.Y.get(index);
            values[index] = value instanceof l_2 ? ((l_2) value).N() : 0f;
        }
        return values;
    }
}
