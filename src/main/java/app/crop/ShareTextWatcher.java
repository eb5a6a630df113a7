/*
 * TextWatcher shared by two screens, with the target's type set by branch. With branch 0 the
 * target is a PdfShareFragment. After each edit the text goes through AppUtils.sanitizeFileName,
 * and a result that differs from the view model's fileName becomes the new fileName, with 0 passed
 * to exportStatus.j0. With any other branch the target is a ComplaintActivity, whose counterText
 * shows the current length out of 300. The remaining callbacks do nothing.
 */
package app.crop;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.pdf.PdfExportViewModel;
import app.util.AppUtils;
import com.velritec.pdf.ui.fragment.PdfShareFragment;
import com.welbelio.ktlibs.ui.activity.ComplaintActivity;

public final class ShareTextWatcher implements TextWatcher {
    public final int branch;
    /**
     * Typed as Object because its class depends on branch; a mismatch throws ClassCastException at
     * the first cast.
     */
    public final Object target;

    public ShareTextWatcher(int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
    }

    // Empty callbacks, not called from this class
    private final void noOpAfterTextChanged(Editable editable) {}

    private final void noOpBeforeTextChanged(int start, int count, int after, CharSequence text) {}

    private final void noOpOnTextChanged(int start, int count, int after, CharSequence text) {}

    private final void noOpTextChange(int start, int count, int after, CharSequence text) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (branch) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String sanitizeFileName = AppUtils.sanitizeFileName(String.valueOf(editable));
                PdfShareFragment pdfShareFragment = (PdfShareFragment) target;
                PdfExportViewModel pdfExportViewModel = pdfShareFragment.pdfCreationViewModel;
                if (pdfExportViewModel == null) {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }
                // Only a changed name updates the view model. Edits whose sanitized form equals
                // the stored name leave both fileName and exportStatus untouched.
                if (!Q7.i.a(pdfExportViewModel.fileName, sanitizeFileName)) {
                    PdfExportViewModel pdfExportViewModel2 = pdfShareFragment.pdfCreationViewModel;
                    if (pdfExportViewModel2 == null) {
                        Q7.i.h("pdfCreationViewModel");
                        throw null;
                    }
                    Q7.i.e("<set-?>", sanitizeFileName);
                    // The sanitized text is stored, not the raw text, so fileName can differ from
                    // what the field shows.
                    pdfExportViewModel2.fileName = sanitizeFileName;
                    PdfExportViewModel pdfExportViewModel3 = pdfShareFragment.pdfCreationViewModel;
                    if (pdfExportViewModel3 == null) {
                        Q7.i.h("pdfCreationViewModel");
                        throw null;
                    }
                    pdfExportViewModel3.exportStatus.j0((Number) 0);
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (branch) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (branch) {
            case 0:
                return;
            default:
                ((TextView) ((ComplaintActivity) target).binding.counterText).setText(text.length() + "/300");
                return;
        }
    }
}
