package lexer;

import kotlinx.serialization.json.internal.StringJsonLexer;

/**
 * Lexes JSON from a string held whole; source keeps the same text for this class.
 */
public class StringLexer extends StringJsonLexer {
    public final CharSequence source;
    public int position;

    public StringLexer(String source) {
        super(source);
        this.source = source;
    }

    /** Throws the decoding error; mask bit 2 takes the lexer's position instead of position. */
    public static Void fail(StringLexer lexer, String message, int position, int mask) {
        // Example: mask 3 has bit 2 set, so lexer.position is used; mask 1 uses the given
        // position.
        return lexer.fail(message, (mask & 2) != 0 ? lexer.position : position, "");
    }
}
