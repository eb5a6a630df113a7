package app.imageutil;

import java.io.IOException;

/** A protected PDF was opened with a missing or wrong password. */
public class WrongPasswordException extends IOException {
    /**
     * An IOException, so catch it before any general IOException handler.
     */
    public WrongPasswordException(String message) {
        super(message);
    }
}
