package app.callback;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the mode, target Uri and the two strings that writeToUri needs again after each
 * suspension.
 */
public final class UriStringContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public Object firstArg;

    public int mode;

    public Uri uri;

    public String firstString;

    public String secondString;

    public int label;

    public UriStringContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the null and 0 arguments are ignored in favour of
        // the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.writeToUri(null, null, 0, null, this);
    }
}
