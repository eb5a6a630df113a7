package U;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The camera preview view: m0 its mode (1 = compatible, on a TextureView), n0 how it shows the
 * stream, o0 the overlay kept on top, p0 and t0 the output and sensor transforms, r0 the stream
 * state, s0 the active state observer, u0 the camera info of the last request.
 */
public class PreviewView extends FrameLayout {
    public int m0;
    public l_2 n0;
    public final View o0;
    public final m_2 p0 = new m_2();
    public final MutableLiveData r0 = new MutableLiveData();
    public final AtomicReference s0 = new AtomicReference();
    public final m_2 t0 = new m_2();
    public Object u0;

    /**
     * The overlay view is created with the preview view.
     */
    public PreviewView(Context context) {
        super(context);
        this.o0 = new View(context);
    }

    /** Whether the request needs a TextureView: old devices and the compatible mode use one. */
    public static boolean b(B.l0_2 request, int mode) {
        // The request is not inspected. API 24 and below always get a TextureView.
        return Build.VERSION.SDK_INT <= 24 || mode == 1;
    }
}
