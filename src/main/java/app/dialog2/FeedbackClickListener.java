/*
 * Handles the three clicks of the feedback dialog, chosen by kind. Kind 0 dismisses the dialog and
 * reports result 1 to its presenter. Kind 1 reports result 2 and leaves the dialog showing. Any
 * other kind opens either the feedback screen or the customer-service screen, depending on
 * AppLog.prefersFeedback.
 */
package app.dialog2;

import h.ActivityRef;
import app.base.BaseDialogFragment;
import logging.AppLog;
import android.content.Context;
import android.content.Intent;

import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FeedbackDialogFragment owner;

    public FeedbackClickListener(FeedbackDialogFragment feedbackDialogFragment, int n) {
        this.kind = n;
        this.owner = feedbackDialogFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                FeedbackDialogFragment feedbackDialogFragment = this.owner;
                // The dialog is dismissed first, and the presenter is told afterwards.
                BaseDialogFragment.dismissDialog(feedbackDialogFragment);
                feedbackDialogFragment.presenter.onResult(1);
                return;
            case 1:
                this.owner.presenter.onResult(2);
                return;
            default:
                // requireActivity throws if the fragment is no longer attached to an activity, so
                // the help link only works while the dialog is attached.
                Context context = (ActivityRef) this.owner.requireActivity();
                int i = CustomerServiceActivity.defaultCode;
                if (AppLog.prefersFeedback()) {
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                    return;
                } else {
                    context.startActivity(new Intent(context, CustomerServiceActivity.class));
                    return;
                }
        }
    }
}
