package app.callback;

import com.velritec.pdf.data.bean.BradaRoBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended runBradaRo call so the fields can be restored when it resumes;
 * label records which suspension point to continue from.
 */
public final class BradaRoContinuation extends ContinuationImpl {

    public final FileExporter exporter;

    public Object result;

    public boolean flag;

    public BradaRoBean bradaRoBean;

    public Object firstArg;

    public Object secondArg;

    public int label;

    public BradaRoContinuation(FileExporter fileExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = fileExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runBradaRo that this object is being resumed rather than
        // freshly created, so it reuses these fields instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.runBradaRo(null, null, false, this);
    }
}
