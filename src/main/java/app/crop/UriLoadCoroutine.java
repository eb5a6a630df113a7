package app.crop;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: loads the document of the uri list page. */
public final class UriLoadCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final UriListFragment fragment;

    public UriLoadCoroutine(UriListFragment fragment, Continuation<?> completion) {
        // The completion is dropped; invoke supplies the continuation.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; only the fragment goes on.
        return UriLoadCoroutineKt.loadUri(this.fragment, continuation);
    }
}
