/*
 * When the observed lifecycle owner is destroyed, dismisses the progress dialog through
 * ProgressDialogHelper.dismiss, so the dialog is not left open past its screen; the other
 * lifecycle callbacks do nothing.
 */
package com.velritec.pdf.ui.dialog;

import app.dialog.ProgressDialogHelper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ProgressDialog$show$2 implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ProgressDialogHelper.dismiss();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
