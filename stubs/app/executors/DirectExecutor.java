// Stand-in for a CameraX internal (R8-renamed), kept small: DirectExecutor: runs each task on the calling thread.
package app.executors;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
