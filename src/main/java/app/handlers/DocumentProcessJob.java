package app.handlers;

import app.model.DocBean;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Deletes a document after the user confirms, then reloads the list. Launched as a coroutine block on the activity's scope. */
public final class DocumentProcessJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final MainActivity activity;
    public final DocBean docBean;

    /**
     * The completion is not kept; invoke receives the continuation for the delete and reload.
     */
    public DocumentProcessJob(MainActivity activity, DocBean docBean, Continuation<?> completion) {
        this.activity = activity;
        this.docBean = docBean;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // scope is unused; a new task per call, so invoking twice runs the delete twice.
        return new DocumentLoadTask(activity, docBean).run(continuation);
    }
}
