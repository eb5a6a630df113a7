/*
 * Click handler that records which cover template the user picked by writing a number into the
 * templateType value of the fragment's PdfExportViewModel. The mode given at construction decides
 * the number. Mode 0 writes 9, modes 1 to 7 write their own value, and mode 8 or any other value
 * writes 8. So every instance writes a template number from 1 to 9, the range that
 * CoverLayoutUpdater's template path handles. The clicked view itself is ignored.
 */
package app.crop;

import android.view.View;

import app.kotlin.NullChecks;
import app.pdf.PdfExportViewModel;
import com.velritec.pdf.ui.fragment.PdfCoverFragment;

public final class CoverTypeClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. Mode 0 stands for template 9, not for "no template".
     */
    public final int mode;

    /**
     * Stores the arguments as given; a null fragment only fails when a click reads its view model.
     */
    public CoverTypeClickListener(PdfCoverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final PdfCoverFragment fragment;

    /**
     * Reads fragment.pdfCreationViewModel at click time, not at construction. The listener can
     * therefore be built before the view model is assigned; a click that arrives while the view
     * model is still null takes the else branch.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 writes 9, not 0.
            case 0:
                PdfExportViewModel pdfExportViewModel = fragment.pdfCreationViewModel;
                if (pdfExportViewModel != null) {
                    pdfExportViewModel.templateType.setValue(9);
                } else {
                    // While the view model is null, the property name goes to
                    // NullChecks.throwUninitializedPropertyAccessException, and the throw null
                    // that follows ends the branch, so it never reaches the return.
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;

            case 1:
                PdfExportViewModel pdfExportViewModell = fragment.pdfCreationViewModel;
                if (pdfExportViewModell != null) {
                    pdfExportViewModell.templateType.setValue(1);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 2:
                PdfExportViewModel pdfExportViewModelll = fragment.pdfCreationViewModel;
                if (pdfExportViewModelll != null) {
                    pdfExportViewModelll.templateType.setValue(2);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 3:
                PdfExportViewModel pdfExportViewModel3 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel3 != null) {
                    pdfExportViewModel3.templateType.setValue(3);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;

            case 4:
                PdfExportViewModel pdfExportViewModel4 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel4 != null) {
                    pdfExportViewModel4.templateType.setValue(4);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 5:
                PdfExportViewModel pdfExportViewModel5 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel5 != null) {
                    pdfExportViewModel5.templateType.setValue(5);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 6:
                PdfExportViewModel pdfExportViewModel6 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel6 != null) {
                    pdfExportViewModel6.templateType.setValue(6);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 7:
                PdfExportViewModel pdfExportViewModel7 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel7 != null) {
                    pdfExportViewModel7.templateType.setValue(7);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            // The default covers mode 8 and every value outside 0 to 8, so an unexpected mode
            // still selects template 8.
            default:
                PdfExportViewModel pdfExportViewModel8 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel8 != null) {
                    pdfExportViewModel8.templateType.setValue(8);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
        }
    }
}
