package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: saves the picked file under a timestamped name. */
public final class SaveTimestampedFileJob implements Function2<Object, Continuation<Object>, Object> {
    public final MainActivity activity;
    public final Uri uri;

    /**
     * The completion is not kept; invoke receives the continuation that drives the save.
     */
    public SaveTimestampedFileJob(MainActivity activity, Uri uri, Continuation<?> completion) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // scope is unused; the result is the block's value or COROUTINE_SUSPENDED while it waits.
        return SaveTimestampedFileJobKt.saveTimestampedFile(this.activity, this.uri, continuation);
    }
}
