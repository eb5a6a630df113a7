/*
 * Keeps the locals of a suspended buildText call across a suspension: two builders, an iterator
 * and an exporter. The call can then continue where it stopped.
 */
package app.callback;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuilderContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public StringBuilder builder;

    public StringBuilder outputBuilder;

    public Iterator iterator;

    public FileExporter savedExporter;

    public int label;

    public BuilderContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // buildText is entered again with a null argument, so after resuming it takes its state
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.buildText(null, this);
    }
}
