// Stand-in for a CameraX internal (R8-renamed), kept small: the fallback run when a GL task cannot run; kind 3 reports the dropped task.
package app.upload;

public final class SimpleCallback implements Runnable {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        app.logging.DebugLog.debug("SurfaceProcessor", "Task dropped: the processor is released (" + kind + ").");
    }
}
