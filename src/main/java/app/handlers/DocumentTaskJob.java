package app.handlers;

import app.model.DocBean;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Renames a document and reloads the list. Launched as a coroutine block on the activity's scope. */
public final class DocumentTaskJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final MainActivity activity;
    public final DocBean docBean;

    /**
     * The completion is not kept; invoke receives the continuation for the rename and reload.
     */
    public DocumentTaskJob(MainActivity activity, DocBean docBean, Continuation<?> completion) {
        this.activity = activity;
        this.docBean = docBean;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // scope is unused; the result is the block's value or COROUTINE_SUSPENDED while it waits.
        return RefreshDocListJobKt.refreshDocListJob(activity, docBean, continuation);
    }
}
