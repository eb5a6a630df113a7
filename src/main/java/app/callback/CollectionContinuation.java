/*
 * Stores the suspended state of processCollection: the source and destination collections, the
 * iterator and a saved value. The walk over the collection then goes on at the element where it
 * stopped.
 */
package app.callback;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public Collection collection;

    public Collection destination;

    public Iterator iterator;

    public Serializable savedValue;

    public int label;

    public CollectionContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only nulls and this object are passed, so processCollection reads its inputs back from
        // these fields.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.processCollection(null, null, this);
    }
}
