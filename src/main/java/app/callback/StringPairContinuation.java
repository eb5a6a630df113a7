package app.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended processText call across its suspension points; label selects the
 * point to continue from.
 */
public final class StringPairContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public Object savedValue;

    public String firstString;

    public Comparable savedKey;

    public String secondString;

    public int label;

    public StringPairContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, so processText reuses these saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.processText(null, null, null, this);
    }
}
