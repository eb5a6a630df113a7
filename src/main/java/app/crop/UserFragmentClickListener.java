/*
 * Dispatches the user screen's clicks by index. Index 0 shows a privacy confirm dialog, 1 opens
 * feedback or customer service depending on login, and 2 and 3 open the policy and terms pages.
 * Indexes 4 to 6 start the complaint, privacy-revoke and account-deletion screens, and any other
 * index shows a logout confirmation dialog. Dialogs go through the fragment's child fragment
 * manager and activities start from its activity; requireActivity throws if the fragment is not
 * attached.
 */
package app.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.core.AppContext;
import app.callbacks.EditorHelper;
import app.dialog.ActionFragment;
import app.dialog.PrivacyConfirmFragment;
import app.factory.DialogFactory;
import app.imageutil.ClickDebouncer;
import app.imageutil.DialogHelper;
import app.pdf.ProStatusHolder;
import app.policy.PolicyNavigator;
import app.worker.AppConfig;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.fragment.UserFragment;
import com.welbelio.ktlibs.ui.activity.ComplaintActivity;
import com.welbelio.ktlibs.ui.activity.CustomerServiceActivity;
import com.welbelio.ktlibs.ui.activity.DeleteAccountActivity;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;
import com.welbelio.ktlibs.ui.activity.RevokePrivacyPolicyActivity;

public final class UserFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final UserFragment fragment;

    public UserFragmentClickListener(UserFragment userFragment, int i) {
        this.index = i;
        this.fragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        UserFragment userFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The dialog is shown only when the ad-free status is not TRUE and ClickDebouncer
                // does not report a rapid repeat for the "userbar" key. If either check fails, the
                // click does nothing.
                if (!Q7.i.a(ProStatusHolder.adFreeStatus.d(), Boolean.TRUE) && !ClickDebouncer.isRapidRepeat("userbar")) {
                    PrivacyConfirmFragment newInstance = DialogFactory.newPrivacyConfirm();
                    FragmentManager childFragmentManager2 = userFragment.getChildFragmentManager();
                    Q7.i.d("getChildFragmentManager(...)", childFragmentManager2);
                    DialogHelper.showDialog(newInstance, childFragmentManager2);
                }
                return;
            case 1:
                // Logged-in users go straight to feedback. On the other path isLoggedIn is checked
                // a second time to pick the class, so in the usual case that path opens customer
                // service.
                if (EditorHelper.isLoggedIn()) {
                    Context requireActivity = userFragment.requireActivity();
                    requireActivity.startActivity(new Intent(requireActivity, FeedbackActivity.class));
                    return;
                }
                Context requireActivity2 = userFragment.requireActivity();
                Class<?> cls = EditorHelper.isLoggedIn() ? FeedbackActivity.class : CustomerServiceActivity.class;
                requireActivity2.startActivity(new Intent(requireActivity2, cls));
                return;
            case 2:
                PolicyNavigator.getInstance().openPolicy(userFragment.requireActivity());
                return;
            case 3:
                PolicyNavigator.getInstance().openTerms(userFragment.requireActivity());
                return;
            case 4:
                Context requireActivity3 = userFragment.requireActivity();
                requireActivity3.startActivity(new Intent(requireActivity3, ComplaintActivity.class));
                return;
            case 5:
                Context requireActivity4 = userFragment.requireActivity();
                requireActivity4.startActivity(new Intent(requireActivity4, RevokePrivacyPolicyActivity.class));
                return;
            case 6:
                Activity requireActivity5 = userFragment.requireActivity();
                // The AppConfig goes into a static field on DeleteAccountActivity before the
                // start, so every start replaces the previous value.
                DeleteAccountActivity.sendRequest = new AppConfig(13);
                requireActivity5.startActivity(new Intent(requireActivity5, DeleteAccountActivity.class));
                return;
            default:
                // All four texts come from the app-wide context rather than the fragment.
                String string = AppContext.context.getString(R.string.user_logout_title);
                Q7.i.d("getString(...)", string);
                String string2 = AppContext.context.getString(R.string.user_logout_tip);
                Q7.i.d("getString(...)", string2);
                String string3 = AppContext.context.getString(R.string.User_DelLimitHint);
                Q7.i.d("getString(...)", string3);
                String string4 = AppContext.context.getString(R.string.User_DelConfirm);
                Q7.i.d("getString(...)", string4);
                ActionFragment actionFragment = new ActionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", string);
                bundle.putString("tip", string2);
                bundle.putString("cancel", string3);
                bundle.putString("ok", string4);
                bundle.putBoolean("onlyOk", false);
                // The arguments are attached before the dialog is shown, so it has its title, tip,
                // both button labels and onlyOk set to false from creation.
                actionFragment.setArguments(bundle);
                DialogHelper.observeStop(actionFragment);
                // The callback is set as a field on the instance rather than in the arguments
                // bundle, so it is not part of the saved arguments.
                actionFragment.callback = new AppConfig(14);
                FragmentManager childFragmentManager3 = userFragment.getChildFragmentManager();
                Q7.i.d("getChildFragmentManager(...)", childFragmentManager3);
                DialogHelper.showDialog(actionFragment, childFragmentManager3);
                return;
        }
    }
}
