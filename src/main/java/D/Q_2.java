package D;

import androidx.camera.core.SurfaceRequest;

/**
 * Preview listener by kind; 4: takes the transformation info of a request into the PreviewView;
 * 5: once the surface is no longer used, stops the stream-state observer and removes it.
 */
public final class Q_2 implements SurfaceRequest.TransformationInfoListener, Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public Q_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        // Reads c as the surface request whatever kind was given, then requests a layout so the
        // new transformation applies.
        U.PreviewView view = (U.PreviewView) ((app.core2.AdManager) this.a).delegate;
        view.p0.a(info, ((B.l0_2) this.c).r.getResolution());
        view.requestLayout();
    }

    @Override
    public void run() {
        // Here c is the camera, not the surface request as in the listener path.
        U.PreviewView view = (U.PreviewView) ((app.core2.AdManager) this.a).delegate;
        U.d_2 observer = (U.d_2) this.b;
        // The observer is cleared and flagged only if it is still the current one; a newer one is
        // left alone.
        if (view.s0.compareAndSet(observer, null)) {
            observer.b = true;
        }
        ((A_2) this.c).m().d(observer);
    }
}
