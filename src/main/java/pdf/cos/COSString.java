package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pdf.writer.COSWriter;

/**
 * A PDF text string, written as a literal string with (, ) and \ escaped.
 */
public final class COSString extends COSBase {
    public final String value;

    public COSString(String value) {
        this.value = value;
    }

    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        StringBuilder sb = new StringBuilder(this.value.length() + 2).append('(');
        for (int i = 0; i < this.value.length(); i++) {
            char c = this.value.charAt(i);
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        cosWriter.output.write(sb.append(')').toString().getBytes(StandardCharsets.ISO_8859_1));
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof COSString && this.value.equals(((COSString) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "COSString{" + this.value + "}";
    }
}
