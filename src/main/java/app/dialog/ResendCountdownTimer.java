/*
 * Runs a three-minute countdown on the resend view of EmailLoginDialog, ticking once per second.
 * Each tick shows a waiting background, disables the view and writes the remaining seconds.
 * onFinish restores the normal background and text and re-enables the view according to the
 * dialog's e-mail flag. Both callbacks skip all work once the dialog is no longer added, so the
 * binding is touched only while the dialog is attached.
 */
package app.dialog;

import com.velritec.pdf.R;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.DocMenuBinding;

public final class ResendCountdownTimer extends CountDownTimer {
    public final EmailLoginDialog fragment;
    /**
     * The label counter drops by one on each tick before it is shown, so the first tick shows
     * 179s. It is never reset, so each countdown needs a new instance.
     */
    public int secondsLeft = 180;

    public ResendCountdownTimer(EmailLoginDialog emailLoginDialog) {
        super(180000L, 1000L);
        this.fragment = emailLoginDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        EmailLoginDialog emailLoginDialog = this.fragment;
        if (emailLoginDialog.isAdded()) {
            DocMenuBinding docMenuBinding = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding);
            ((TextView) docMenuBinding.resendView).setBackground(emailLoginDialog.requireContext().getDrawable(R.drawable.resend_background));
            DocMenuBinding docMenuBinding2 = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding2);
            ((TextView) docMenuBinding2.resendView).setClickable(true);
            ((TextView) docMenuBinding2.resendView).setEnabled(emailLoginDialog.emailValid);
            DocMenuBinding docMenuBinding3 = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding3);
            ((TextView) docMenuBinding3.resendView).setText(emailLoginDialog.getString(R.string.resend_code));
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        EmailLoginDialog emailLoginDialog = this.fragment;
        if (emailLoginDialog.isAdded()) {
            DocMenuBinding docMenuBinding = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding);
            ((TextView) docMenuBinding.resendView).setBackground(emailLoginDialog.requireContext().getDrawable(R.drawable.resend_background_waiting));
            DocMenuBinding docMenuBinding2 = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding2);
            ((TextView) docMenuBinding2.resendView).setEnabled(false);
            int i = this.secondsLeft - 1;
            this.secondsLeft = i;
            DocMenuBinding docMenuBinding3 = emailLoginDialog.binding;
            Q7.i.b(docMenuBinding3);
            ((TextView) docMenuBinding3.resendView).setText(i + "s");
        }
    }
}
