package U;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.concurrent.atomic.AtomicReference;

/** Shows the preview on a TextureView; i tells whether a surface was given, k holds the released request. */
public final class w_2 extends l_2 {
    public boolean i;
    public AtomicReference k;

    public w_2(PreviewView previewView, m_2 transform) {
        super(previewView, transform);
    }

    @Override
    public void e(B.l0_2 request, D.Q_2 notInUse) {
        // Each call makes a new TextureView. Its surface is handed over only once the
        // SurfaceTexture exists, in onSurfaceTextureAvailable.
        TextureView textureView = new TextureView(this.a.getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // Sized to the requested resolution before the Surface wraps the texture, so the
                // buffers match what the request asked for.
                texture.setDefaultBufferSize(request.r.getResolution().getWidth(), request.r.getResolution().getHeight());
                Surface surface = new Surface(texture);
                w_2.this.i = true;
                // Runs when the consumer is done with the surface. The surface is released first,
                // and notInUse is told last.
                request.r.provideSurface(surface, n0.d_2.c(w_2.this.a.getContext()), result -> {
                    surface.release();
                    w_2.this.k.set(request);
                    notInUse.run();
                });
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // Returning true lets the view release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        attach(textureView);
    }
}
