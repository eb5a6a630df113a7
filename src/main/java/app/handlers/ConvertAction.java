package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: converts the picked document and saves the result. */
public final class ConvertAction implements Function2<Object, Continuation<Object>, Object> {
    public final MainActivity activity;
    public final Uri uri;

    /**
     * The completion is not kept; invoke receives the continuation that drives the conversion.
     */
    public ConvertAction(MainActivity activity, Uri uri, Continuation<?> completion) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // scope is unused; the result is the block's value or COROUTINE_SUSPENDED.
        return ConvertActionKt.convertAction(this.activity, this.uri, continuation);
    }
}
