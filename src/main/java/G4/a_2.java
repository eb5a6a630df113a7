package G4;

import app.core2.SerialExecutor;

/**
 * Runnable by kind; 5: a task of a SerialExecutor, which hands over the next queued task when done.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public a_2(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SerialExecutor executor = (SerialExecutor) this.owner;
                try {
                    this.task.run();
                } finally {
                    executor.scheduleNext();
                }
            }
        }
    }
}
