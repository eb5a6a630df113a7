package pdf.cos;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import pdf.writer.COSWriter;

/**
 * A PDF number: an integer, or a real written without exponent.
 */
public final class COSNumber extends COSBase {
    public final Number value;

    public COSNumber(long value) {
        this.value = Long.valueOf(value);
    }

    public COSNumber(float value) {
        this.value = Float.valueOf(value);
    }

    public int intValue() {
        return this.value.intValue();
    }

    public float floatValue() {
        return this.value.floatValue();
    }

    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        // PDF has no exponent form, hence toPlainString. After rounding to five places, 100f gives
        // "100" and 0.1f gives "0.1". NaN or infinity throws NumberFormatException.
        String text = this.value instanceof Long ? this.value.toString()
                : new BigDecimal(this.value.floatValue()).setScale(5, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        cosWriter.output.write(text.getBytes(StandardCharsets.US_ASCII));
        return null;
    }

    @Override
    public String toString() {
        return "COSNumber{" + this.value + "}";
    }
}
