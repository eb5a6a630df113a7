/*
 * Handles the cancel and ok buttons of InputDialogFragment. Cancel reports cancellation to the
 * fragment's resultTask. Ok reads the typed text and resumes resultTask with it, unless the
 * fragment requires input and the field is empty; then it shows a warning toast and keeps the
 * dialog open.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import app.R;
import app.callback.ValueCallback2;
import app.imageutil.DialogHelper;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.core.AppContext;
import runtime.Intrinsics;

import app.ui.binding.BindingOrTaskQuery;

/**
 * @noinspection unused , NullableProblems ,RedundantSuppression
 */

public final class InputClickListener implements View.OnClickListener {
    public final int action;

    public final InputDialogFragment fragment;

    public InputClickListener(InputDialogFragment inputDialogFragment, int action) {
        this.action = action;

        this.fragment = inputDialogFragment;
    }


    /**
     * Callback invoked when a view has been clicked.
     */
    @Override
    public final void onClick(View v) {

        // Action 0 is cancel; every other value, including 1, is treated as ok.
        switch (this.action) {

            case 0:
                InputDialogFragment inputDialogFragment2 = this.fragment;

                ValueCallback2 valueCallback2 = inputDialogFragment2.resultTask;
                if (valueCallback2 != null) {
                    valueCallback2.onCancelled();
                }
                inputDialogFragment2.resultTask = null;
                DialogHelper.dismissSafely(inputDialogFragment2);

                return;
            default:

                InputDialogFragment inputDialogFragment3 = this.fragment;

                BindingOrTaskQuery binding = inputDialogFragment3.binding;
                Intrinsics.checkNotNull(binding);

                String text = ((EditText) binding.Z).getText().toString();

                // Only an empty string is rejected. Whitespace counts as input, so "  " (length 2)
                // passes even when notNull is set.
                if (inputDialogFragment3.notNull && text.length() == 0) {
                    // The toast stored in ToastHolder is cancelled before a new warning is shown.
                    Toast currentToast = ToastHolder.lastToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }

                    // Toast.makeText needs a thread with a Looper. Off the main thread, the
                    // warning is therefore posted to the main looper as a ToastRunnable.
                    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        Toast toast = Toast.makeText(AppContext.context, R.string.empty_hint_warning, Toast.LENGTH_SHORT);
                        toast.show();
                        // Stored so that the next warning can cancel this one.
                        ToastHolder.lastToast = toast;

                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.empty_hint_warning));
                    }

                } else {
                    ValueCallback2 valueCallback3 = inputDialogFragment3.resultTask;

                    if (valueCallback3 != null) {
                        valueCallback3.continuation.resumeWith(text);
                    }

                    // Cleared before dismissing, so InputDialogFragment.onDestroyView finds no
                    // task and does not also call onCancelled.
                    inputDialogFragment3.resultTask = null;

                    DialogHelper.dismissSafely(inputDialogFragment3);
                }

        }

        return;
    }
}
