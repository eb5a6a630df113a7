package errors;

import logging.AppLog;

/**
 * Handler of uncaught exceptions: it writes the crash to the app log, then hands it to the handler
 * that was installed before it.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandler(int kind) {
        this.kind = kind;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Taking the earlier ExceptionHandler's previous keeps these from chaining to each other,
        // so each crash is logged once.
        this.previous = current instanceof ExceptionHandler ? ((ExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppLog.log(null, "uncaught exception in " + thread.getName() + " (" + kind + ")");
        AppLog.logException(throwable);
        // Flushed before passing on, because the previous handler may end the process.
        AppLog.flush();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
