package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that saves a returned file as a new document named fileName and shows the
 * documents.
 */
public final class SaveUriTask implements kotlin.jvm.functions.Function2 {
    public final String fileName;
    public final Uri uri;
    public final MainActivity activity;

    /**
     * The continuation is not kept; invoke receives the one to use.
     */
    public SaveUriTask(String fileName, Uri uri, MainActivity activity, Continuation continuation) {
        this.fileName = fileName;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; a new task per call, so invoking twice imports twice;
        // COROUTINE_SUSPENDED may be returned.
        return new UriImportTask(this.fileName, this.uri, this.activity).run((Continuation) completion);
    }
}
