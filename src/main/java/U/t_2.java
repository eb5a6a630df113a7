package U;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Shows the preview on a SurfaceView. */
public final class t_2 extends l_2 {
    public t_2(PreviewView previewView, m_2 transform) {
        super(previewView, transform);
    }

    @Override
    public void e(B.l0_2 request, D.Q_2 notInUse) {
        SurfaceView surfaceView = new SurfaceView(this.a.getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // notInUse runs through the listener on the given executor once the camera reports
                // its use of the surface.
                request.r.provideSurface(holder.getSurface(), n0.d_2.c(t_2.this.a.getContext()), result -> notInUse.run());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Tells the request that no surface will come.
                request.r.willNotProvideSurface();
            }
        });
        attach(surfaceView);
    }
}
