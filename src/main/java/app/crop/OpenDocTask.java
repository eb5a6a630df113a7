package app.crop;

import app.model.DocBean;

import com.velritec.pdf.ui.fragment.HomeFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: opens a tapped document of the home list, after its function's gate. */
public final class OpenDocTask implements Function2<Object, Continuation<Object>, Object> {
    public final DocBean doc;
    public final HomeFragment fragment;

    /**
     * The completion is not kept. Each invoke gets its own continuation.
     */
    public OpenDocTask(DocBean doc, HomeFragment fragment, Continuation<?> completion) {
        this.doc = doc;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // A new launcher on each call, so repeated invokes share no state.
        return new HomeFlowLauncher(this.doc, this.fragment).launch(continuation);
    }
}
