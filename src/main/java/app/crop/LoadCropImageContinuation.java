package app.crop;

import com.velritec.pdf.ui.fragment.SingleCropFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: loads the picture into the crop view, cropped or whole. */
public final class LoadCropImageContinuation implements Function2<Object, Continuation<Object>, Object> {
    public final SingleCropFragment fragment;
    public final boolean cropped;

    public LoadCropImageContinuation(SingleCropFragment fragment, boolean cropped, Continuation<?> completion) {
        this.fragment = fragment;
        // Fixed when the block is made, so a different choice needs a new block.
        this.cropped = cropped;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the cropped flag is passed on unchanged.
        return LoadCropImageContinuationKt.loadCropImage(this.fragment, this.cropped, continuation);
    }
}
