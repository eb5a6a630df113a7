// Stand-in for a CameraX internal (R8-renamed), kept small: the screen-flash controller and the executor it runs on.
package app.session;

import app.executors.HandlerExecutor;

public final class ScreenFlashHandler {
    public final HandlerExecutor executor;
    public volatile boolean flashing;

    public ScreenFlashHandler(HandlerExecutor executor) {
        this.executor = executor;
    }
}
