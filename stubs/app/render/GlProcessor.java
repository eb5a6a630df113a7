// Stand-in for a CameraX internal (R8-renamed), kept small: DefaultSurfaceProcessor: runs its renderer's work on one GL thread.
package app.render;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class GlProcessor {
    public final GlRenderer renderer = new GlRenderer();
    private final ExecutorService glExecutor = Executors.newSingleThreadExecutor(r -> new Thread(r, "GL Thread"));
    private volatile boolean released;

    /** Runs the task on the GL thread, or onFailure when the processor is released. */
    public void execute(Runnable task, Runnable onFailure) {
        try {
            glExecutor.execute(() -> {
                if (released) {
                    onFailure.run();
                } else {
                    task.run();
                }
            });
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        glExecutor.execute(renderer::release);
        glExecutor.shutdown();
    }
}
