package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shares the pages of a PDF as one long picture. Launched as a coroutine block on the activity's scope. */
public final class ShareAction implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final MainActivity activity;
    public final Uri uri;

    /**
     * The completion is not kept; invoke receives the continuation that drives the share.
     */
    public ShareAction(MainActivity activity, Uri uri, Continuation<?> completion) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // scope is unused; the result is the block's value or COROUTINE_SUSPENDED while it waits.
        return ShareActionKt.shareAction(activity, uri, continuation);
    }
}
