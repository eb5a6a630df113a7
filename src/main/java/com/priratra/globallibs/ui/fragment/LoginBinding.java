package com.priratra.globallibs.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priratra.globallibs.R;

/** Views of a login screen; those its layout does not have (a quick login has no fields) are null. */
public final class LoginBinding {
    /**
     * root is never null. Every other field is null when the layout lacks that id.
     */
    public final View root;
    public final View agreement;
    public final View emailInput;
    public final View phoneInput;
    public final View codeInput;
    public final View sendCodeButton;
    public final View loginButton;

    private LoginBinding(View root) {
        this.root = root;
        this.agreement = root.findViewById(R.id.login_agreement);
        this.emailInput = root.findViewById(R.id.login_email_input);
        this.phoneInput = root.findViewById(R.id.login_phone_input);
        this.codeInput = root.findViewById(R.id.login_code_input);
        this.sendCodeButton = root.findViewById(R.id.login_send_code);
        this.loginButton = root.findViewById(R.id.login_button);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        // The root is never attached to the parent here. The parent only supplies layout
        // parameters, and the fragment manager adds the view.
        return new LoginBinding(inflater.inflate(layoutId, parent, false));
    }
}
