package app.checks;

public final class Checks {
    private Checks() {
    }

    /**
     * Name comes first and value second, the same order as NullChecks.
     */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
