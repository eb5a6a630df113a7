/*
 * Handles the delete-account screen: index 0 closes it, and any other index runs the confirmation
 * flow. When AppLog.isOverseas() is false, the user must first type a phrase. A confirm dialog
 * then shows, with text that depends on membership, and confirming it leads to
 * ActivityCallbacks.onConfirm, which sends the cancel-account request.
 */
package app.ui.handler;

import com.velritec.pdf.R;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import billing.BillingManager;
import app.dialog2.DialogUtils;
import format.StringFormatter;
import logging.AppLog;
import user.MemberInfo;
import user.UserInfo;

import com.welbelio.ktlibs.ui.activity.DeleteAccountActivity;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final int index;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccountActivity a = this.activity;
        switch (index) {
            case 0:
                a.finish();
                break;
            default:
                if (!AppLog.isOverseas()) {
                    String hint = ((EditText) a.binding.confirmInput).getText().toString();

                    // The phrase check only needs the three keywords, in this order, and allows
                    // other text around them. In the prompted sentence the first matches sit at 2,
                    // 5 and 9, so it passes; text with the keywords in any other order fails.
                    int firstKnow = hint.indexOf("知晓");
                    int firstAbandon = hint.indexOf("放弃");
                    int firstRights = hint.indexOf("权益");

                    if (firstKnow < 0 || firstAbandon < 0 || firstRights < 0 || firstKnow >= firstAbandon || firstAbandon >= firstRights) {
                        app.util.AppHelpers.q(0, "请输入：我已知晓并放弃账户权益");
                        // 抖动效果
                        ((TextView) a.binding.hintText).setTextColor(Color.RED);
                        // The hint turns red and shakes sideways by 15 pixels each way for half a
                        // second, and the method then returns without showing the dialog.
                        ObjectAnimator animator = ObjectAnimator.ofFloat((TextView) a.binding.hintText, "translationX", 0, 15, -15, 15, -15, 0);
                        animator.setDuration(500);
                        animator.start();
                        return;
                    }
                }
                String title;
                String text;
                if (BillingManager.getInstance().isMember()) {
                    UserInfo user = BillingManager.getInstance().getUserInfo();
                    if (user == null) {
                        // A member with no stored user info gets no dialog and no message.
                        return;
                    }

                    MemberInfo memberInfo = user.member;
                    String memberName = (memberInfo == null) ? null : memberInfo.name;
                    if (memberName == null) {
                        // A generic label is used when the member record or its name is missing.
                        memberName = "会员";
                    }
                    title = "系统提示";
                    text = StringFormatter.concat("您是"
                            , memberName
                            , "，注销代表您放弃所有会员权益，确定注销吗？"
                    );
                } else {
                    title = a.getString(R.string.delete_account_confirm_title);
                    text = a.getString(R.string.delete_account_confirm_message);
                }
                // 显示确认对话框
                DialogUtils.showConfirm(title, text, a, new ActivityCallbacks(a));
        }
    }
}
