package app.callback;

import android.net.Uri;

import app.imageutil.EditSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the arguments, edit source and target Uri of exportToUri across its suspension points.
 */
public final class UriContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public EditSource editSource;

    public Comparable savedKey;

    public Uri uri;

    public int label;

    public UriContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resumption, so exportToUri reads its state from here and ignores
        // the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportToUri(null, null, null, null, this);
    }
}
