package app.crop;

import app.editor.DocEditorView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: fetches the office preview of the page's document and opens it in the editor view. */
public final class PreviewLoadCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final SinglePreviewFragment fragment;
    public final DocEditorView editorView;

    /**
     * The completion is not kept. Each invoke gets its own continuation.
     */
    public PreviewLoadCoroutine(SinglePreviewFragment fragment, DocEditorView editorView, Continuation<?> completion) {
        this.fragment = fragment;
        this.editorView = editorView;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The fragment and the editor view are passed on unchanged; the scope is unused.
        return DocShareJobKt.shareDoc(this.fragment, this.editorView, continuation);
    }
}
