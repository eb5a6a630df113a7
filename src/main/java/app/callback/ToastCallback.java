/*
 * Resumes a coroutine continuation once a confirm dialog is answered. Confirming gives true.
 * Cancelling gives false, or, for types other than 0 with reportCancel set, the value
 * ResultHelpers.d builds from a CancellationException. For type 0, reportCancel instead shows a
 * cancellation toast on the main thread before resuming with false.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import core.AppContext;
import listener.ConfirmListener;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ToastCallback implements ConfirmListener {

    public final int type;

    public final Continuation continuation;

    public final boolean reportCancel;

    public ToastCallback(Continuation safeContinuation, boolean reportCancel, int type) {
        this.type = type;
        this.continuation = safeContinuation;
        this.reportCancel = reportCancel;
    }

    @Override
    public final void onCancel() {
        switch (this.type) {
            case 0:
                if (this.reportCancel) {
                    // The previous toast is cancelled first so that messages do not pile up;
                    // ToastHolder.lastToast keeps track of the most recent one.
                    Toast toast = ToastHolder.lastToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // On the main thread the toast is made and shown directly; from any other
                    // thread a ToastRunnable is posted to the main looper.
                    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast newToast = Toast.makeText(AppContext.context, R.string.bill_cancel, 0);
                        newToast.show();
                        ToastHolder.lastToast = newToast;
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.bill_cancel));
                    }
                }
                this.continuation.resumeWith(Boolean.FALSE);
                break;
            default:
                Continuation safeContinuation = this.continuation;
                if (this.reportCancel) {
                    safeContinuation.resumeWith(ResultHelpers.d(new CancellationException()));
                } else {
                    safeContinuation.resumeWith(Boolean.FALSE);
                }
                break;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.type) {
            case 0:
                this.continuation.resumeWith(Boolean.TRUE);
                break;
            default:
                this.continuation.resumeWith(Boolean.TRUE);
                break;
        }
    }
}
