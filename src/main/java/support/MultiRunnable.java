package support;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Kind 19 runs each task on the Handler in target. */
public final class MultiRunnable implements Executor {
    public final int kind;
    public final Object target;

    public MultiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.kind) {
            case 19:
                ((Handler) this.target).post(command);
                return;
            default:
                command.run();
        }
    }
}
