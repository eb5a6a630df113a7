package I5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;

import h.ActivityRef;

/**
 * Button of the folder grant prompt; kind 3 closes the prompt and asks the system to grant access
 * to Android/data (request 11289, handled by FolderPickerDialog.handleActivityResult).
 */
public final class GrantAccessClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityRef activity;
    public final Dialog dialog;

    public GrantAccessClickListener(int kind, ActivityRef activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
            default:
                this.dialog.dismiss();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // EXTRA_INITIAL_URI exists from API 26; older systems open the picker at their
                // default location.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra("android.provider.extra.INITIAL_URI",
                            DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/data"));
                }
                // read, write, persistable and prefix grants
                intent.addFlags(195);
                // The request code must match the one the result handler checks.
                this.activity.startActivityForResult(intent, 11289);
        }
    }
}
