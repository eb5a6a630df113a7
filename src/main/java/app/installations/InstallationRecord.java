package app.installations;

/**
 * The persisted state of this installation: its id, registration status (1-based) and tokens.
 */
public final class InstallationRecord {
    public final String fid;
    /**
     * Registration status, counted from 1 as the class comment says.
     */
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresIn;
    public final long tokenCreationEpoch;
    public final String fisError;

    public InstallationRecord(String fid, int status, String authToken, String refreshToken, long expiresIn, long tokenCreationEpoch, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenCreationEpoch = tokenCreationEpoch;
        this.fisError = fisError;
    }
}
