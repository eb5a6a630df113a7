package account;

import app.pdf.ProStatusHolder;

/** Account state of the current user. */
public final class AppLog {
    private AppLog() {
    }

    /** Whether the user holds the membership, as last published by ProStatusHolder. */
    public static boolean isVip() {
        // False while the status is still null, not only when it is false.
        return Boolean.TRUE.equals(ProStatusHolder.vipStatus.getValue());
    }
}
