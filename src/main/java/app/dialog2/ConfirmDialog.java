package app.dialog2;

import com.velritec.pdf.R;
import V4.AppLog;

import S5.BaseDialog;
import app.ui.base.DialogKeyListener;

import app.dispatch2.CodeRequestCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Bottom-anchored, non-cancelable dialog hosting a navigation container.
 */
public class ConfirmDialog extends BaseDialog {

    public androidx.navigation.NavController navController;
    public CodeRequestCallback binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.Theme_App_BottomDialog);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_login_host, container, false);
        // Guards the inflate result before it is cast to LinearLayout and bound.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout layout = (LinearLayout) root;
        binding = new CodeRequestCallback(21, layout);
        return layout;
    }

    /**
     * The window layout is set in onStart because the dialog window exists by then. The dialog
     * becomes full width, content height, and pinned to the bottom.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.Theme_App_BottomDialog);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConfirmViewModel viewModel = (ConfirmViewModel) new ViewModelProvider(this).get(ConfirmViewModel.class);

        navController = AppLog.findNavController(((LinearLayout) binding.root)
                .findViewById(R.id.login_nav_host));

        // The key listener with mode 2 takes over key handling since the dialog cannot be
        // cancelled.
        setCancelable(false);
        getDialog().setOnKeyListener(new DialogKeyListener(this,2));

    }

    public static class ConfirmViewModel extends ViewModel {
        /**
         * Starts as loaded when in test mode.
         */
        public boolean loaded = AppLog.isTestMode();
    }
}
