package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import listener.ConfirmListener;

/** Builds the app's simple dialogs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** A confirm dialog; messageSizeSp is the message text size, the negative button cancels. */
    public static ConfirmFragment newConfirmDialog(String title, String message, String confirmText, int messageSizeSp) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("confirm", confirmText);
        // Arguments live in the bundle so that they survive the fragment being recreated.
        args.putInt("messageSize", messageSizeSp);
        fragment.setArguments(args);
        return fragment;
    }

    public static class ConfirmFragment extends DialogFragment {
        /** Told which button closed the dialog; closing it any other way counts as cancel. */
        public ConfirmListener onResult;
        /**
         * This flag ensures the listener is told only once, e.g. after a button click followed by
         * onDestroy.
         */
        private boolean answered;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(args.getString("title"))
                    .setMessage(args.getString("message"))
                    .setPositiveButton(args.getString("confirm"), (d, which) -> answer(true))
                    .setNegativeButton(android.R.string.cancel, (d, which) -> answer(false))
                    .create();
            // A size of 0 or less keeps the theme's message size.
            int size = args.getInt("messageSize");
            // The message view is looked up only once the dialog is shown.
            dialog.setOnShowListener(d -> {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null && size > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
            });
            return dialog;
        }

        private void answer(boolean confirmed) {
            if (answered) {
                return;
            }
            answered = true;
            if (onResult != null) {
                if (confirmed) {
                    onResult.onConfirm();
                } else {
                    onResult.onCancel();
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // A dialog closed by back or by touching outside reports cancel once.
            if (!isStateSaved() || isRemoving()) {
                answer(false);
            }
        }
    }
}
