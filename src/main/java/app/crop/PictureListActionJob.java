package app.crop;

import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: removes the selected pictures from the list. */
public final class PictureListActionJob implements Function2<Object, Continuation<Object>, Object> {
    public final PictureListFragmentV2 fragment;

    public PictureListActionJob(PictureListFragmentV2 fragment, Continuation<?> completion) {
        // The completion is not kept. Each invoke gets its own continuation.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the fragment carries the selection to remove.
        return PictureListFilterCoroutineKt.pictureListFilter(this.fragment, continuation);
    }
}
