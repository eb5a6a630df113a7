package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import appinfo.AppContext;
import app.util.MiscUtils;

/**
 * Link of the agreement dialog: option 1 shows the user agreement, 2 the privacy policy, in a web
 * dialog. The dialog stays open and its listener keeps waiting for the user's answer.
 */
public final class DialogOptionListener implements View.OnClickListener {
    public final Object listener;
    public final FragmentActivity activity;
    public final int option;

    public DialogOptionListener(Object listener, FragmentActivity activity, int option) {
        this.listener = listener;
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // Any option other than 1 picks the privacy links.
        String url = MiscUtils.pickLocalized(this.option == 1 ? AppContext.userAgreementUrls : AppContext.privacyUrls);
        // When no link is picked, no web dialog opens.
        if (url == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("url", url);
        // The arguments are set before show so that the dialog can read the url.
        WebDialogFragment dialog = new WebDialogFragment();
        dialog.setArguments(args);
        dialog.show(this.activity);
    }
}
