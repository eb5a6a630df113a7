package app.crop;

import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: opens the capture screen to add pictures. */
public final class PictureListLaunchJob implements Function2<Object, Continuation<Object>, Object> {
    public final PictureListFragmentV2 fragment;

    public PictureListLaunchJob(PictureListFragmentV2 fragment, Continuation<?> completion) {
        // The completion is not kept. Each invoke gets its own continuation.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // Makes the same call as PictureListRefresher; the scope is unused.
        return OpenOcrActivityTaskKt.openOcrActivity(this.fragment, continuation);
    }
}
