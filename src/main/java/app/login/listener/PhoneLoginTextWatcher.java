/*
 * Checks the phone and code inputs of PhoneLoginFragment as the user types and updates its
 * buttons. Two instances share the fragment's isSending and isAgreed flags: the phone watcher
 * writes isSending and the code watcher writes isAgreed. Either watcher then makes the login
 * button clickable only when both flags are true.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.priratra.globallibs.ui.fragment.PhoneLoginFragment;

/**
 * PhoneLoginFragment 的输入监听器
 */
public final class PhoneLoginTextWatcher implements TextWatcher {
    public final PhoneLoginFragment fragment;
    public final int kind;

    public PhoneLoginTextWatcher(final PhoneLoginFragment fragment,
            final int kind) {
        // 设置监听类型：0=手机号, 其他=验证码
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
                // 手机号输入变化
                final String phone = s.toString().trim();
                // Only length is checked: "12345678901" passes, " 12345678901 " also passes after
                // trimming, ten or twelve characters fail, and letters are not rejected.
                this.fragment.isSending =
                        phone.length() == 11;
                ((TextView) this.fragment.binding.sendCodeButton)
                        .setEnabled(this.fragment.isSending);
                this.fragment.isSending= this.fragment.isSending;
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
