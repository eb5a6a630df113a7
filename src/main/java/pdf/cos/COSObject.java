package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pdf.writer.COSWriter;

/**
 * An indirect object: object number, generation and the value it refers to. Written where it is
 * used as a reference "n g R".
 */
public final class COSObject extends COSBase {
    /**
     * Mutable: the value can be set after the numbers are fixed.
     */
    public COSBase object;
    public final long objectNumber;
    public final int generation;

    public COSObject(COSBase object, long objectNumber, int generation) {
        this.object = object;
        this.objectNumber = objectNumber;
        this.generation = generation;
    }

    /**
     * Only the reference is written, never the referred value; number 12 with generation 0 gives
     * "12 0 R".
     */
    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        cosWriter.output.write((this.objectNumber + " " + this.generation + " R").getBytes(StandardCharsets.US_ASCII));
        return null;
    }

    @Override
    public String toString() {
        return "COSObject{" + this.objectNumber + ", " + this.generation + "}";
    }
}
