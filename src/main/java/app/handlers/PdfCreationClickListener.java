/*
 * Click handler for PdfCreationActivity controls that keeps no activity reference: caseId 0, 1 and
 * 2 each send a different numeric event through the EventHub singleton, and any other caseId
 * closes the folder picker dialog if one is open.
 */
package app.handlers;

import android.view.View;

import app.dialog2.FolderPickerDialog;
import a6.EventHub;
import app.helper.DialogHelper;
import com.velritec.pdf.ui.activity.PdfCreationActivity;

public final class PdfCreationClickListener implements View.OnClickListener {

    public final int caseId;

    public PdfCreationClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                int i = PdfCreationActivity.DEFAULT_STATE;
                EventHub.getInstance().send(810012);
                break;
            case 1:
                int i2 = PdfCreationActivity.DEFAULT_STATE;
                EventHub.getInstance().send(810011);
                break;
            case 2:
                int i1 = PdfCreationActivity.DEFAULT_STATE;
                EventHub.getInstance().send(810016);
                break;
            default:
                FolderPickerDialog dialog = FolderPickerDialog.instance;
                // The static instance is cleared after dismissing, so a repeat click finds null
                // and does nothing.
                if (dialog != null) {
                    DialogHelper.dismiss(dialog);
                    FolderPickerDialog.instance = null;
                }
                break;
        }
    }
}
