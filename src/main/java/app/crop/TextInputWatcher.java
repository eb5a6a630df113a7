/*
 * Copies what the user types in one of the three cover text fields into the fragment's
 * PdfExportViewModel after each edit. Mode picks the target: 0 the title, 1 the subtitle, any
 * other value the footer. Newlines are turned into spaces. Only a value that differs from the
 * stored one is written, after which exportStatus is set to 0. The before-change and on-change
 * callbacks are empty, so all the work happens in afterTextChanged.
 */
package app.crop;

import android.text.Editable;
import android.text.TextWatcher;

import app.kotlin.NullChecks;
import app.pdf.PdfExportViewModel;
import com.velritec.pdf.ui.fragment.PdfCoverFragment;

public final class TextInputWatcher implements TextWatcher {

    /**
     * Fixed per instance: 0 targets titleText, 1 targets subtitleText, and anything else targets
     * footerText.
     */
    public final int mode;

    /**
     * Empty; the finished text is read in afterTextChanged instead.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    private final void skipChangeOne(int start, int before, int count, CharSequence text) {
    }

    private final void skipChangeFive(int start, int before, int count, CharSequence text) {
    }

    private final void skipChangeFour(int start, int before, int count, CharSequence text) {
    }

    private final void skipChangeThree(int start, int before, int count, CharSequence text) {
    }

    private final void skipChangeSix(int start, int before, int count, CharSequence text) {
    }

    private final void skipChangeTwo(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Stores the fragment whose view model receives the text; no view model is read until the text
     * changes.
     */
    public TextInputWatcher(PdfCoverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final PdfCoverFragment fragment;

    /**
     * Reads the whole current text each time rather than the changed range, so pasted or deleted
     * text is handled the same way as a single typed character.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // Each newline becomes a space, so the stored text stays on one line; for example,
                // typed "Annual\nReport" is stored as "Annual Report".
                String replace = String.valueOf(editable).replace('\n', ' ');
                NullChecks.checkNotNullExpressionValue("replace(...)", replace);
                PdfCoverFragment fragment2 = fragment;
                PdfExportViewModel pdfExportViewModel = fragment2.pdfCreationViewModel;
                if (pdfExportViewModel != null) {
                    // Equal text returns early. An edit that leaves the same string after
                    // replacement, such as swapping that newline for a space, does not reset
                    // exportStatus.
                    if (replace.equals(pdfExportViewModel.titleText)) {
                        return;
                    }
                    PdfExportViewModel pdfExportViewModel2 = fragment2.pdfCreationViewModel;
                    if (pdfExportViewModel2 != null) {
                        // The text is assigned before exportStatus is set to 0, so the new value
                        // is already in place when the status changes.
                        pdfExportViewModel2.titleText = replace;
                        pdfExportViewModel2.exportStatus.setValue(0);
                        return;
                    }
                    // Reached only if the view model became null between the two reads. The
                    // property name goes to NullChecks.throwUninitializedPropertyAccessException,
                    // and throw null ends the branch.
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                throw null;
            case 1:
                String replace2 = String.valueOf(editable).replace('\n', ' ');
                NullChecks.checkNotNullExpressionValue("replace(...)", replace2);
                PdfCoverFragment fragment3 = fragment;
                PdfExportViewModel pdfExportViewModel4 = fragment3.pdfCreationViewModel;
                if (pdfExportViewModel4 != null) {
                    if (replace2.equals(pdfExportViewModel4.subtitleText)) {
                        return;
                    }
                    PdfExportViewModel pdfExportViewModel5 = fragment3.pdfCreationViewModel;
                    if (pdfExportViewModel5 != null) {
                        pdfExportViewModel5.subtitleText = replace2;
                        pdfExportViewModel5.exportStatus.setValue(0);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                throw null;
            // The default handles mode 2 and any other value, writing footerText in the same way.
            default:
                String replace3 = String.valueOf(editable).replace('\n', ' ');
                NullChecks.checkNotNullExpressionValue("replace(...)", replace3);
                PdfCoverFragment fragment4 = fragment;
                PdfExportViewModel pdfExportViewModel7 = fragment4.pdfCreationViewModel;
                if (pdfExportViewModel7 != null) {
                    if (replace3.equals(pdfExportViewModel7.footerText)) {
                        return;
                    }
                    PdfExportViewModel pdfExportViewModel8 = fragment4.pdfCreationViewModel;
                    if (pdfExportViewModel8 != null) {
                        pdfExportViewModel8.footerText = replace3;
                        pdfExportViewModel8.exportStatus.setValue(0);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("pdfCreationViewModel");
                throw null;
        }
    }
}
