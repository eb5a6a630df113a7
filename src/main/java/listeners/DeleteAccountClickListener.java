/*
 * Handles the buttons of the account deletion screen: action 0 closes it, and any other action
 * attempts deletion. Deletion is refused while BillingManager reports an active membership, and a
 * dialog then explains the block and offers contact with support through DeleteAccountCallback
 * mode 0. Otherwise the user must type an exact confirmation phrase. A match opens a final
 * confirmation wired to DeleteAccountCallback mode 1, and a mismatch turns the hint label red and
 * shakes it.
 */
package listeners;

import com.velritec.pdf.R;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import user.MemberInfo;
import user.UserInfo;
import app.dialog2.AlertDialogBuilder;
import app.dialog2.DialogUtils;
import app.dialog2.MultiCallback;
import billing.BillingManager;
import text.StringFormatter;

import com.priratra.globallibs.ui.activities.DeleteAccountActivity;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int k) {
        action = k;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccountActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = DeleteAccountActivity.defaultCode;
                activity.finish();
                return;
            default:
                int j = DeleteAccountActivity.defaultCode;
                if (BillingManager.getInstance().isMember()) {
                    UserInfo userInfo = BillingManager.getInstance().getUserInfo();
                    // A member with no user info gets no dialog at all; the click simply returns
                    // and the account is left as it is.
                    if (userInfo != null) {
                        MemberInfo membership = userInfo.member;
                        final String level;
                        if (membership == null) {
                            level = null;
                        } else {
                            level = membership.name;
                        }
                        // The message names the membership level when one is known and otherwise
                        // uses a generic member word, joined between a fixed prefix and suffix by
                        // StringFormatter.join.
                        final String message = StringFormatter.join("您的", level == null ? "会员" : level, "还在会员有效期内，为保障您的账户权益资产，暂时无法注销，有问题可以联系在线客服。");
                        final DeleteAccountCallback callback = new DeleteAccountCallback(activity, 0);
                        MultiCallback multiCallback = new MultiCallback(1, callback);
                        // Title, message, confirm button and cancel button are all switched on,
                        // with the confirm button labelled for contacting support; the confirm
                        // path reaches DeleteAccountCallback through MultiCallback kind 1.
                        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(0);
                        alertDialogBuilder.callback = multiCallback;
                        alertDialogBuilder.showTitle = true;
                        alertDialogBuilder.showMessage = true;
                        alertDialogBuilder.showConfirmButton = true;
                        alertDialogBuilder.showCancelButton = true;
                        alertDialogBuilder.title = "系统提示";
                        alertDialogBuilder.message = message;
                        alertDialogBuilder.confirmText = "联系客服";
                        alertDialogBuilder.show(activity);
                    }
                    return;
                }
                EditText editText = ((EditText) activity.binding.confirmInput);
                // The comparison is exact with no trimming, so any leading or trailing space makes
                // the check fail.
                if ("我已知晓并放弃账户权益".equals(editText.getText().toString())) {
                    DialogUtils.showConfirm(activity.getString(R.string.delete_account_confirm_title), activity.getString(R.string.delete_account_confirm_message), activity,
                            new DeleteAccountCallback(activity, 1));
                } else {
                    app.util.AppHelpers.q(0, "请输入：“我已知晓并放弃账户权益”");
                    ((TextView) activity.binding.hintLabel).setTextColor(-65536);
                    // The label was just set to -65536, opaque red as an ARGB int; keyframes 0,
                    // 15, -15, 15, -15, 0 pixels over 500 ms shake it side to side and end at its
                    // resting position.
                    ObjectAnimator animator = ObjectAnimator.ofFloat((TextView) activity.binding.hintLabel, "translationX", 0, 15, -15, 15, -15, 0);
                    animator.setDuration(500);
                    animator.start();
                }
                return;
        }
    }
}
