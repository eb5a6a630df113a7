// Stand-in for a CameraX internal (R8-renamed), kept small: merged Runnables. The three-object form initializes a GL renderer and completes the
// future; kind 12 starts the screen flash; kind 13 tells a session setup's error listener that its surface closed.
package app.tasks;

import app.camera.RenderConfig;
import app.capture.SessionErrorListener;
import app.capture.SessionSetup;
import app.render.GlProcessor;
import app.resolver.Completer;
import app.session.ScreenFlashHandler;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object processor, Object renderConfig, Object completer) {
        this(processor, renderConfig, completer, 6);
    }

    public TaskRunnable(int kind, Object listener, Object setup) {
        this(listener, setup, null, kind);
    }

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        Completer completer = (Completer) third;
        switch (kind) {
            case 13: {
                ((SessionErrorListener) first).onError((SessionSetup) second, 1);
                return;
            }
            case 12: {
                ScreenFlashHandler handler = (ScreenFlashHandler) first;
                // The completer is published first so clearing the flash can finish it.
                ((AtomicReference) second).set(completer);
                handler.flashing = true;
                completer.set(null);
                return;
            }
            default: {
                GlProcessor processor = (GlProcessor) first;
                try {
                    processor.renderer.init((RenderConfig) second);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
        }
    }
}
