package pdf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text operators of a page content stream, inside a text object (BT ... ET) that the caller
 * opens and closes.
 */
public class PdfCanvas {
    public final OutputStream output;

    public PdfCanvas(OutputStream output) {
        this.output = output;
    }

    /**
     * Moves the start of the next text by (tx, ty) from the start of the current line (Td).
     */
    public void moveBy(float tx, float ty) throws IOException {
        // Example: moveBy(12.5f, -14f) writes "12.5 -14 Td".
        write(number(tx) + " " + number(ty) + " Td\n");
    }

    /**
     * Shows text at the current position (Tj); parentheses and backslashes are escaped.
     */
    public void showText(String text) throws IOException {
        StringBuilder sb = new StringBuilder(text.length() + 6);
        sb.append('(');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Escaping all three keeps the string literal intact whatever the text holds: "a(b"
            // becomes a\(b.
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        sb.append(") Tj\n");
        // Characters beyond Latin-1 cannot be encoded and come out as '?'.
        this.output.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private void write(String operator) throws IOException {
        // Operators and numbers are plain ASCII.
        this.output.write(operator.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * A number as PDF writes it: no exponent, at most 4 decimals, no trailing zeros.
     */
    public static String number(float value) {
        // The exact float is rounded half up to 4 places: 0.1f gives 0.1, 1.23456f gives 1.2346,
        // and 100f stays "100", not "1E+2". NaN and infinities throw NumberFormatException.
        String s = new java.math.BigDecimal(value).setScale(4, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }
}
