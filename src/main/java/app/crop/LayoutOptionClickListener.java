/*
 * Click handler for page-layout options that writes one setting into the PdfExportViewModel held
 * by a PdfLayoutFragment. The mode chosen at construction picks both the setting and its value.
 * Modes 0 and 1 turn autoPageSize on and off, modes 2 to 4 set pageSizeMode to mode minus 2, modes
 * 5 to 8 set layoutMode to mode minus 4, and any other mode sets layoutMode to 5. Each click
 * changes exactly one of the three values and leaves the other two as they were.
 */
package app.crop;

import android.view.View;

import app.kotlin.NullChecks;
import app.pdf.PdfExportViewModel;
import com.velritec.pdf.ui.fragment.PdfLayoutFragment;

public final class LayoutOptionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; for example, mode 6 sets layoutMode to 2 and mode 3 sets pageSizeMode to
     * 1.
     */
    public final int mode;

    /**
     * Stores both arguments unchecked; the view model is not read until a click.
     */
    public LayoutOptionClickListener(PdfLayoutFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final PdfLayoutFragment fragment;

    /**
     * The clicked view is ignored. The result depends only on mode and on the view model read from
     * the fragment at click time.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PdfExportViewModel pdfExportViewModel = fragment.pdfCreationViewModel;
                if (pdfExportViewModel != null) {
                    pdfExportViewModel.autoPageSize.setValue(true);
                } else {
                    // A null view model sends the property name to
                    // NullChecks.throwUninitializedPropertyAccessException, and throw null then
                    // ends the branch, so no setting is written.
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 1:
                PdfExportViewModel pdfExportViewModelAUto = fragment.pdfCreationViewModel;
                if (pdfExportViewModelAUto != null) {
                    pdfExportViewModelAUto.autoPageSize.setValue(false);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            // pageSizeMode values 0 to 2 come from modes 2 to 4, an offset of 2.
            case 2:
                PdfExportViewModel pdfExportViewModel2 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel2 != null) {
                    pdfExportViewModel2.pageSizeMode.setValue(0);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 3:
                PdfExportViewModel pdfExportViewModel3 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel3 != null) {
                    pdfExportViewModel3.pageSizeMode.setValue(1);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 4:
                PdfExportViewModel pdfExportViewModel4 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel4 != null) {
                    pdfExportViewModel4.pageSizeMode.setValue(2);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            // layoutMode values start at 1 here; no mode writes layoutMode 0.
            case 5:
                PdfExportViewModel pdfExportViewModel5 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel5 != null) {
                    pdfExportViewModel5.layoutMode.setValue(1);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 6:
                PdfExportViewModel pdfExportViewModel6 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel6 != null) {
                    pdfExportViewModel6.layoutMode.setValue(2);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 7:
                PdfExportViewModel pdfExportViewModel7 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel7 != null) {
                    pdfExportViewModel7.layoutMode.setValue(3);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            case 8:
                PdfExportViewModel pdfExportViewModel8 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel8 != null) {
                    pdfExportViewModel8.layoutMode.setValue(4);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                return;
            // The default handles mode 9 and any value outside 0 to 9, including negatives; all of
            // them write layoutMode 5.
            default:
                PdfExportViewModel pdfExportViewModel9 = fragment.pdfCreationViewModel;
                if (pdfExportViewModel9 != null) {
                    pdfExportViewModel9.layoutMode.setValue(5);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
        }
    }
}
