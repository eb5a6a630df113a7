package app.crop;

import com.velritec.pdf.ui.fragment.PictureListFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: runs text recognition on the listed picture. */
public final class RunOcrTask implements Function2<Object, Continuation<Object>, Object> {
    public final PictureListFragment fragment;

    public RunOcrTask(PictureListFragment fragment, Continuation<?> completion) {
        // The completion is dropped. Invoke supplies the continuation to resume.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; only the fragment goes on.
        return RunOcrTaskKt.runOcr(this.fragment, continuation);
    }
}
