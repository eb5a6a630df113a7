/*
 * Handles the taps in FormatFragment's PNG/JPG picker, one instance per view, told apart by the
 * action number. Picking a format only writes "png" or "jpg" into the fragment's formatLiveData.
 * Ok and cancel finish the waiting caller through the fragment's ResultCallback continuation and
 * then dismiss the dialog.
 */
package app.dialog;

import android.view.View;
import androidx.lifecycle.I_2;
import app.callback.ResultCallback;
import app.imageutil.DialogHelper;

import app.kotlin.ResultHelpers;

import java.util.concurrent.CancellationException;

/**
 * @noinspection unused
 */

public final class FormatClickListener implements View.OnClickListener {
    public final int action;

    public final FormatFragment fragment;

    public FormatClickListener(FormatFragment formatFragment, int action) {
        this.action = action;

        this.fragment = formatFragment;
    }

    /**
     * Callback invoked when a view has been clicked.
     *
     * @param v The clicked view.
     */
    @Override
    public final void onClick(View v) {
        switch (this.action) {

            // Format taps leave the dialog open, so the user can still change the choice before
            // pressing ok.
            case 2:
                I_2 liveData = this.fragment.formatLiveData;
                liveData.j("png");
                return;
            case 3:
                I_2 liveData2 = this.fragment.formatLiveData;
                liveData2.j("jpg");
                return;
            case 0:
                ResultCallback resultCallback = this.fragment.viewModel;
                // With no ResultCallback attached, only the dismiss happens.
                if (resultCallback != null) {

                    // Cancel resumes the caller with the value built from a new
                    // CancellationException instead of a format string.
                    Object cancellationException = ResultHelpers.d(new CancellationException());
                    resultCallback.continuation.resumeWith(cancellationException);
                }
                DialogHelper.dismissSafely(this.fragment);

                return;
            default: // 1

                ResultCallback resultCallback2 = this.fragment.viewModel;
                if (resultCallback2 != null) {
                    String value = (String) this.fragment.formatLiveData.d();
                    // An unset format falls back to "png", the value formatLiveData is constructed
                    // with, so ok always resumes with a non-null string.
                    if (value == null) {
                        value = "png";
                    }

                    resultCallback2.continuation.resumeWith(value);
                }
                DialogHelper.dismissSafely(this.fragment);

                return;
        }
    }
}
