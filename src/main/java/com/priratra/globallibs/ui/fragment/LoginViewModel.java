package com.priratra.globallibs.ui.fragment;

import androidx.lifecycle.ViewModel;

/** State the login screens of one activity share: whether the user agreed to the terms. */
public final class LoginViewModel extends ViewModel {
    /**
     * Starts false in a new view model and lives as long as the activity's view model store.
     */
    public boolean agreed;
}
