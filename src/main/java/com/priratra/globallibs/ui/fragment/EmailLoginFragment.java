package com.priratra.globallibs.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.login.listener.EmailLoginClickListener;
import app.login.listener.EmailLoginTextWatcher;

import com.priratra.globallibs.R;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/** Login with an e-mail address and the code sent to it. */
public final class EmailLoginFragment extends Fragment {
    public LoginBinding binding;
    public LoginViewModel viewModel;
    /** The address is well formed, so a code can be sent to it. */
    public boolean isSending;
    /** A code of 4 characters was typed. */
    public boolean isAgreed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only this layout has the e-mail, code and send views. On a layout without one of them
        // the binding holds null and the setup below fails.
        binding = LoginBinding.inflate(inflater, container, R.layout.fragment_login_email);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity and shared with the other login screens, so the
        // agreement carries over between them.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        AgreeUserAgreement agreement = (AgreeUserAgreement) binding.agreement;
        // The box shows the stored state again each time the view is created.
        agreement.setAgree(viewModel.agreed);
        // The row and its box both toggle the agreement through the listener, which keeps the
        // view model in step.
        EmailLoginClickListener toggle = new EmailLoginClickListener(this, 3);
        agreement.setOnClickListener(toggle);
        agreement.checkBox.setOnClickListener(toggle);
        ((EditText) binding.emailInput).addTextChangedListener(new EmailLoginTextWatcher(this, 0));
        ((EditText) binding.codeInput).addTextChangedListener(new EmailLoginTextWatcher(this, 1));
        // The send and login buttons use the same listener class as the agreement toggle; only the
        // second argument differs.
        binding.sendCodeButton.setOnClickListener(new EmailLoginClickListener(this, 1));
        binding.loginButton.setOnClickListener(new EmailLoginClickListener(this, 2));
    }
}
