// Stands in for the sessions library's store of session state; generator makes new sessions.
package app.sessions;

import java.util.UUID;

public final class SessionStateProvider {
    /** Makes the details of a new session that follows the given previous one (null if none). */
    public interface Generator {
        Object generate(Object previous);
    }

    public final Generator generator;

    public SessionStateProvider() {
        this.generator = previous -> UUID.randomUUID().toString().replace("-", "");
    }
}
