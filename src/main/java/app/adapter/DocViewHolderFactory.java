package app.adapter;

/**
 * Unchecked failure whose kind names where it arose (2: encoding); cause keeps what was caught.
 */
public final class DocViewHolderFactory extends IllegalStateException {
    public final int kind;
    public Throwable cause;

    public DocViewHolderFactory(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returns the cause field, not a superclass cause, so it stays null until cause is assigned.
     */
    @Override
    public synchronized Throwable getCause() {
        return cause;
    }
}
