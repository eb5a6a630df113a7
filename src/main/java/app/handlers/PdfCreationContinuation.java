/*
 * Keeps the suspended state of PdfCreationActivity.awaitResult; when resumed it stores the result,
 * sets the top bit of label and re-enters awaitResult for the same activity with this
 * continuation.
 */
package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PdfCreationContinuation extends ContinuationImpl {
    public PdfCreationActivity activity2;
    public Object result;
    public int label;
    public final PdfCreationActivity activity;

    public PdfCreationContinuation(PdfCreationActivity mainActivity, ContinuationImpl eVar) {
        super(eVar);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return PdfCreationActivity.awaitResult(this.activity, this);
    }
}
