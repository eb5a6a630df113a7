package E3;

import java.util.concurrent.Executor;

/** The main-thread executor of the work task executor. */
public final class n_2 implements Executor {
    public final Executor target;

    public n_2(Executor target) {
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        // Runs nothing itself; the target decides which thread runs the command.
        this.target.execute(command);
    }
}
