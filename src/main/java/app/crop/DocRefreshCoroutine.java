package app.crop;

import com.velritec.pdf.ui.fragment.DocFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: after confirmation deletes the selected documents and reloads the list. */
public final class DocRefreshCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final DocFragment fragment;

    public DocRefreshCoroutine(DocFragment fragment, Continuation<?> completion) {
        // The completion is dropped. Invoke supplies the continuation to resume.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the fragment carries the selection to delete.
        return DocClearJobKt.clearDocs(this.fragment, continuation);
    }
}
