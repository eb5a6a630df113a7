package app.crop;

import com.velritec.pdf.ui.fragment.CameraFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: once the state is saved, hands the taken pictures on or opens the picture list. */
public final class CameraReturnTask implements Function2<Object, Continuation<Object>, Object> {
    public final CameraFragment fragment;

    /**
     * The completion is not kept. Each invoke gets its own continuation.
     */
    public CameraReturnTask(CameraFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the work needs only the fragment.
        return CameraReturnTaskKt.cameraReturn(this.fragment, continuation);
    }
}
