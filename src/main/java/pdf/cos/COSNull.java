package pdf.cos;

import java.io.IOException;

import pdf.writer.COSWriter;

/**
 * The PDF null object.
 */
public final class COSNull extends COSBase {
    public static final byte[] NULL_BYTES = {'n', 'u', 'l', 'l'};
    /**
     * The one shared instance; it writes the four bytes "null".
     */
    public static final COSNull NULL = new COSNull();

    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        cosWriter.output.write(NULL_BYTES);
        return null;
    }

    @Override
    public String toString() {
        return "COSNull{}";
    }
}
