package com.priratra.globallibs.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.login.listener.ChinaLoginClickListener;

import com.priratra.globallibs.R;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/** One-tap login of the China edition: the login button and the agreement. */
public final class ChinaLoginFragment extends Fragment {
    public LoginBinding binding;
    public LoginViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, since the fragment manager adds the
        // returned root to the container itself.
        binding = LoginBinding.inflate(inflater, container, R.layout.fragment_login_quick);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so a ticked agreement carries over to the
        // other login screens of the same activity and survives a configuration change.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        AgreeUserAgreement agreement = (AgreeUserAgreement) binding.agreement;
        // The box shows the stored state again each time the view is created.
        agreement.setAgree(viewModel.agreed);
        // The row and its box both toggle the agreement through the listener, which keeps the
        // view model in step.
        ChinaLoginClickListener toggle = new ChinaLoginClickListener(this, 3);
        agreement.setOnClickListener(toggle);
        agreement.checkBox.setOnClickListener(toggle);
        binding.loginButton.setOnClickListener(new ChinaLoginClickListener(this, 1));
    }
}
