/*
 * Keeps the suspended state of PdfCreationActivity.saveUri; when resumed it stores the result,
 * sets the top bit of label and calls saveUri again for the same activity, with null as the second
 * argument and itself as continuation.
 */
package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PdfCreationStepContinuation extends ContinuationImpl {
    public PdfCreationActivity activity2;
    public Object result;
    public int label;
    public final PdfCreationActivity activity;

    public PdfCreationStepContinuation(PdfCreationActivity mainActivity, ContinuationImpl eVar) {
        super(eVar);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return PdfCreationActivity.saveUri(this.activity, null, this);
    }
}
