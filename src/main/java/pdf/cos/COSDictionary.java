package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import pdf.writer.COSWriter;

/**
 * A PDF dictionary; keys are names without the slash, kept in insertion order.
 */
public final class COSDictionary extends COSBase {
    public final LinkedHashMap<String, COSBase> items = new LinkedHashMap<>();

    /**
     * Writes each entry as " /Key value" in insertion order: {Count: 3} gives "<< /Count 3 >>",
     * and an empty one gives "<< >>".
     */
    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        cosWriter.output.write("<<".getBytes(StandardCharsets.US_ASCII));
        for (Map.Entry<String, COSBase> entry : this.items.entrySet()) {
            cosWriter.output.write((" /" + entry.getKey() + " ").getBytes(StandardCharsets.US_ASCII));
            entry.getValue().writeTo(cosWriter);
        }
        cosWriter.output.write(" >>".getBytes(StandardCharsets.US_ASCII));
        return null;
    }

    @Override
    public String toString() {
        return "COSDictionary{" + this.items + "}";
    }
}
