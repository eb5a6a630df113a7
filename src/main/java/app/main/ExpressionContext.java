package app.main;

/**
 * One expression being evaluated; its operands live on the FileChooserHandler stack made for it.
 */
public final class ExpressionContext {
    public final String expression;

    public ExpressionContext(String expression) {
        // Holds only the text; the operands being evaluated live on the stack.
        this.expression = expression;
    }
}
