/*
 * Validates the email and code inputs of EmailLoginFragment as the user types and updates its
 * buttons. Two instances share the fragment's isSending and isAgreed flags: the email watcher
 * writes isSending and the code watcher writes isAgreed. Both set the login button clickable only
 * when both flags are true, so the latest edit in either field recomputes it.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.priratra.globallibs.ui.fragment.EmailLoginFragment;

import java.util.regex.Pattern;

/**
 * EmailLoginFragment 的输入监听器
 */
public final class EmailLoginTextWatcher implements TextWatcher {
    public final EmailLoginFragment fragment;
    public final int kind;

    public EmailLoginTextWatcher(final EmailLoginFragment fragment,
            final int kind) {
        // 设置监听类型：0=邮箱, 其他=验证码
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // 输入前不处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        // 输入中不处理
    }

    @Override
    public void afterTextChanged(final Editable s) {
        switch (this.kind) {
            case 0:
                // 邮箱输入变化
                final String email = s.toString().trim();
                this.fragment.isSending = (Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(email).matches());
                ((TextView) this.fragment.binding.sendCodeButton)
                        .setEnabled(this.fragment.isSending);
                this.fragment.isSending = this.fragment.isSending;
                ((TextView) this.fragment.binding.loginButton).setClickable((
                        this.fragment.isSending && this.fragment.isAgreed));
                break;
            default:
                // 验证码输入变化
                this.fragment.isAgreed = s.toString().trim().length() == 4;
                ((TextView) this.fragment.binding.loginButton).setEnabled(this.fragment.isAgreed);
                this.fragment.isAgreed = this.fragment.isAgreed;
                ((TextView) this.fragment.binding.loginButton).setClickable(
                        (this.fragment.isSending && this.fragment.isAgreed));
                break;
        }
    }
}
