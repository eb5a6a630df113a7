package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: imports the picked PDF as a document and opens the documents. */
public final class OpenAction implements Function2<Object, Continuation<Object>, Object> {
    public final MainActivity activity;
    public final Uri uri;

    public OpenAction(MainActivity activity, Uri uri, Continuation<?> completion) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return OpenActionKt.openAction(this.activity, this.uri, continuation);
    }
}
