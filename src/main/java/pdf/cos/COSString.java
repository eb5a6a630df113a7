package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pdf.writer.COSWriter;

/**
 * A PDF text string, written as a literal string with (, ), \ and CR escaped; text outside
 * Latin-1 is written as UTF-16BE with a byte order mark.
 */
public final class COSString extends COSBase {
    public final String value;

    public COSString(String value) {
        this.value = value;
    }

    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        String text = this.value;
        // Text that Latin-1 can hold is written byte for byte. Otherwise the UTF-16BE bytes follow
        // an FE FF mark, each carried as one char so the Latin-1 write below emits them unchanged:
        // "Ω" becomes FE FF 03 A9.
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(text)) {
            text = "\u00FE\u00FF" + new String(text.getBytes(StandardCharsets.UTF_16BE), StandardCharsets.ISO_8859_1);
        }
        StringBuilder sb = new StringBuilder(text.length() + 2).append('(');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Escaped because PDF reads a raw line end inside a literal string as a newline, which
            // would lose the CR.
            if (c == '\r') {
                sb.append("\\r");
                continue;
            }
            // "a(b" is written as "(a\(b)".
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
