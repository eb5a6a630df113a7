// Stands in for the sessions library's error for a corrupted session data store.
package app.store;

import java.io.IOException;

public final class SessionStoreException extends IOException {
    public SessionStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
