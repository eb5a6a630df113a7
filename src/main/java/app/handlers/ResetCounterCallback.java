/*
 * Callback for PdfCreationActivity setting changes that, for every caseId, resets the export view
 * model's exportStatus to 0 and returns Unit. caseId only decides the argument's expected type:
 * Boolean for 0, Integer for 1 to 3, List for 4, Float otherwise.
 */
package app.handlers;

import app.pdf.PdfExportViewModel;
import com.velritec.pdf.ui.activity.PdfCreationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResetCounterCallback implements Function1 {
    public final int caseId;
    public final PdfCreationActivity activity;

    public ResetCounterCallback(PdfCreationActivity action, int caseId) {
        this.caseId = caseId;
        this.activity = action;
    }

    @Override
    public final Object invoke(Object arg) {
        PdfCreationActivity value = this.activity;
        switch (caseId) {
            case 0:
                ((Boolean) arg).booleanValue();
                break;
            case 1:
                ((Integer) arg).intValue();
                break;
            case 2:
                ((Integer) arg).intValue();
                break;
            case 3:
                ((Integer) arg).intValue();
                break;
            case 4:
                List list = (List) arg;
                break;
            default:
                ((Float) arg).floatValue();
                break;
        }
        PdfExportViewModel pdfExportViewModel = value.pdfCreationViewModel;
        if (pdfExportViewModel != null) {
            // NavigationClickListener maps status 0 to DefaultExportLambda, so after any change
            // the next export takes that path.
            pdfExportViewModel.exportStatus.setValue(0);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pdfCreationViewModel");
            throw null;
        }
    }
}
