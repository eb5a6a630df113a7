package account;

/** The signed-in user's id and token, restored from preferences at start-up. */
public final class Credentials {
    /**
     * 0 and null until set.
     */
    public int uid;
    public String token;

    public Credentials() {
    }
}
