package app.crop;

import com.velritec.pdf.ui.fragment.CropFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: loads the current picture into the crop view. */
public final class LoadCropBitmapTask implements Function2<Object, Continuation<Object>, Object> {
    public final CropFragment fragment;

    public LoadCropBitmapTask(CropFragment fragment, Continuation<?> completion) {
        // The completion is dropped. Invoke supplies the continuation to resume.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; only the fragment goes on.
        return LoadCropBitmapTaskKt.loadCropBitmap(this.fragment, continuation);
    }
}
