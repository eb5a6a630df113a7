package D;

import android.graphics.Rect;

import java.util.concurrent.Executor;

/** Relocated CameraInternal: k its camera info, m the observable camera state, n its control. */
public interface A_2 {
    Object k();

    State m();

    Control n();

    /** The observable state of the camera: c adds an observer that is called on the executor. */
    interface State {
        void c(Executor executor, G.c_2 observer);

        /**
         * Removes an observer added with c; BoundCamera ignores one it never saw.
         */
        void d(G.c_2 observer);
    }

    /** The camera control: p is the sensor area. */
    interface Control {
        Rect p();
    }
}
