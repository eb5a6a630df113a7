package app.crop;

import com.velritec.pdf.ui.fragment.CameraFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: picks pictures from the album for the camera screen. */
public final class CameraGalleryPickTask implements Function2<Object, Continuation<Object>, Object> {
    public final CameraFragment fragment;

    /**
     * The completion is not kept. Each invoke gets its own continuation.
     */
    public CameraGalleryPickTask(CameraFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the work needs only the fragment.
        return CameraGalleryPickTaskKt.cameraGalleryPick(this.fragment, continuation);
    }
}
