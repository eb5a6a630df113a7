/*
 * Click listener that passes a fixed image scale to the PdfShareFragment view model's
 * imageScale.j0. The scale is chosen by branch: 1.0f for branch 0, 0.5f for branch 1, and 0.1f for
 * any other value. No other state is read or changed.
 */
package app.crop;

import android.view.View;

import app.pdf.PdfExportViewModel;
import com.velritec.pdf.ui.fragment.PdfShareFragment;

public final class ShareScaleClickListener implements View.OnClickListener {
    public final int branch;
    public final PdfShareFragment fragment;

    public ShareScaleClickListener(PdfShareFragment pdfShareFragment, int branch) {
        this.branch = branch;
        this.fragment = pdfShareFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                // Each branch reads the view model again; if it is null, the else path passes the
                // field name to Q7.i.h and then throws.
                PdfExportViewModel pdfExportViewModel = this.fragment.pdfCreationViewModel;
                if (pdfExportViewModel != null) {
                    pdfExportViewModel.imageScale.j0(Float.valueOf(1.0f));
                    return;
                } else {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }
            case 1:
                PdfExportViewModel pdfExportViewModel2 = this.fragment.pdfCreationViewModel;
                if (pdfExportViewModel2 != null) {
                    pdfExportViewModel2.imageScale.j0(Float.valueOf(0.5f));
                    return;
                } else {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }
            // Any branch other than 0 or 1 gives 0.1f, the smallest of the three scales.
            default:
                PdfExportViewModel pdfExportViewModel3 = this.fragment.pdfCreationViewModel;
                if (pdfExportViewModel3 != null) {
                    pdfExportViewModel3.imageScale.j0(Float.valueOf(0.1f));
                    return;
                } else {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }
        }
    }
}
