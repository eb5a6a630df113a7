package holder;

import core.RequestResult;

/** Keeps the completer of a pending future until its result is known. */
public final class ResultHolder {
    /**
     * Null until set; check it before use.
     */
    public RequestResult result;
}
