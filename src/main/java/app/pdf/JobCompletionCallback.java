package app.pdf;

import app.dialog.ProgressDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Completion handler of a job; kind picks what is closed when the job ends. */
public final class JobCompletionCallback implements Function1<Throwable, Unit> {
    public final int kind;

    public JobCompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        // Runs for every kind; cause is null after normal completion and set after a failure or
        // cancellation, and is ignored either way.
        switch (this.kind) {
            default:
                // 19: the preview download ended, with or without success; its progress dialog
                // goes away.
                ProgressDialogHelper.reset();
                return Unit.INSTANCE;
        }
    }
}
