package checks;

public final class NullCheck {
    private NullCheck() {
    }

    /**
     * Throws NullPointerException naming name when value is null.
     */
    public static void notNull(String name, Object value) {
        NullChecks.checkExpression(name, value);
    }
}
