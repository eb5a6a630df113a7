package pdf.writer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import pdf.cos.COSBase;
import pdf.cos.COSDictionary;
import pdf.cos.COSObject;

/**
 * Serializes COS values. An indirect value is written where it is used as a reference "n g R"
 * (beginObject then endObject) and queued in pending, so its body can be written as an object later.
 */
public class COSWriter {
    public static final byte[] ARRAY_START = "[".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] ARRAY_END = "]".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] SPACE = " ".getBytes(StandardCharsets.US_ASCII);

    public final Output output;
    /** Set: values behind references are referenced, never written in place. */
    public boolean embedDirect;
    public final ArrayList<COSBase> pending = new ArrayList<>();
    /**
     * Keyed by identity: two equal but distinct values get separate numbers and are both queued.
     */
    private final IdentityHashMap<COSBase, Long> numbers = new IdentityHashMap<>();
    private long nextNumber = 1;

    public COSWriter(OutputStream outputStream) {
        this.output = new Output(outputStream);
    }

    /** Writes the object and generation number of the reference to base. */
    public void beginObject(COSBase base) throws IOException {
        // A COSObject carries its own numbers, so it is neither numbered nor queued in pending.
        if (base instanceof COSObject) {
            COSObject reference = (COSObject) base;
            this.output.write((reference.objectNumber + " " + reference.generation).getBytes(StandardCharsets.US_ASCII));
            return;
        }
        Long number = this.numbers.get(base);
        // First use takes the next number, starting at 1 with generation 0, and queues the value
        // once; the first such value writes "1 0".
        if (number == null) {
            number = this.nextNumber++;
            this.numbers.put(base, number);
            this.pending.add(base);
        }
        this.output.write((number + " 0").getBytes(StandardCharsets.US_ASCII));
    }

    /** Ends the reference begun by beginObject. */
    public void endObject(COSBase base) throws IOException {
        // base is unused; each beginObject must be followed by this to complete "n g R".
        this.output.write(" R".getBytes(StandardCharsets.US_ASCII));
    }

    public void writeDirectDictionary(COSDictionary dictionary) throws IOException {
        dictionary.writeTo(this);
    }

    /** The output stream, with line ends as PDF writes them. */
    public static final class Output extends FilterOutputStream {
        public Output(OutputStream out) {
            super(out);
        }

        public void newLine() throws IOException {
            // A single LF byte.
            write('\n');
        }
    }
}
