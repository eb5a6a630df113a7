package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Converts a presentation to PDF. Launched as a coroutine block on the activity's scope. */
public final class UriOpenJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final MainActivity activity;
    public final Uri uri;

    /**
     * The completion is not kept; invoke receives the continuation that drives the conversion.
     */
    public UriOpenJob(MainActivity activity, Uri uri, Continuation<?> completion) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // scope is unused; the result is the block's value or COROUTINE_SUSPENDED while it waits.
        return SaveTimestampedJobKt.saveTimestampedJob(activity, uri, continuation);
    }
}
