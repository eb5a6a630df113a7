/*
 * Carries a suspended exportDocument call's FragmentManager, exporter and DocBean between
 * suspension points. The export can then go on after the awaited result arrives.
 */
package app.callback;

import androidx.fragment.app.FragmentManager;

import app.model.DocBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public FragmentManager host;

    public FileExporter savedExporter;

    public DocBean docBean;

    public int label;

    public FragmentContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // exportDocument is called again with nulls, so the saved fields supply what its arguments
        // held before.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportDocument(null, null, null, this);
    }
}
