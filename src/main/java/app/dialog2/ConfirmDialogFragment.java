/*
 * Shows a confirmation dialog that the user cannot cancel. Callers set its texts and
 * ActionCallback on the public fields before showing it. The constructor picks a layout kind, and
 * onCreateView inflates the matching layout into rootView. onViewCreated then fills the text views
 * from the fields. It wires the action view to listener.onConfirm and the tv_confirm_cancel view
 * to listener.onCancel, and each click then dismisses the dialog. The listener is read when the
 * click happens, not when the view is built, so setting it later still takes effect.
 */
package app.dialog2;

import com.velritec.pdf.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import app.base.BaseDialogFragment;
import app.action.ActionCallback;
import app.util.AppUtils;

public class ConfirmDialogFragment extends BaseDialogFragment {
    public String actionText;
    public boolean cancelled = false;
    public String footerText;
    public String message;
    /**
     * Selects the layout. 2, 3 and 4 each have their own layout, and any other value, including
     * the 1 set by the no-argument constructor, falls back to dialog_confirm.
     */
    public final int layoutKind;

    public ActionCallback listener;
    public String secondaryText;
    public String subtitle;
    public String tertiaryText;
    public String title;

    public View rootView;

    public ConfirmDialogFragment() {
        layoutKind = 1;
    }

    public ConfirmDialogFragment(int layoutKind) {
        this.layoutKind = layoutKind;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_ConfirmDialog);
        // With cancelling off, back presses and taps outside do not close the dialog, so the two
        // buttons are how the user answers.
        this.setCancelable(false);
        // Recreated by the system, the dialog has lost its layout kind, texts and listener, so it
        // closes instead of showing the default layout with buttons that answer no one.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutKind==2) {
            rootView = inflater.inflate(R.layout.dialog_confirm_kind2, null);
        }else if(layoutKind==3){
            rootView = inflater.inflate(R.layout.dialog_confirm_kind3, null);
        }else if(layoutKind==4){
            rootView = inflater.inflate(R.layout.dialog_confirm_kind4, null);
        }else {
            rootView = inflater.inflate(R.layout.dialog_confirm, null);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is the view that onCreateView just inflated, so the lookups search the layout
        // chosen by layoutKind.
        TextView messageTv = rootView.findViewById(R.id.tv_confirm_message);
        TextView titleTv = rootView.findViewById(R.id.tv_confirm_title);
        TextView actionTv = rootView.findViewById(R.id.tv_confirm_action);
        // The tv_confirm_cancel view serves as the cancel button and takes subtitle as its label.
        // Unlike the title and action views it is not null-checked, and neither is the message
        // view, so every layout kind must contain both.
        TextView subtitleTv = rootView.findViewById(R.id.tv_confirm_cancel);

        if (!AppUtils.isNullOrEmpty(subtitle)) {
            subtitleTv.setText(subtitle);
        }
        // message is set even when null, which leaves the view showing no text.
        messageTv.setText(message);

        if (titleTv != null) {
            // Only a null title hides the view; an empty title keeps it visible with no text.
            if (title != null) {
                titleTv.setText(title);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }
        if (actionTv != null) {
            // A null or empty actionText keeps the label defined in the layout.
            if (!AppUtils.isNullOrEmpty(actionText)) {
                actionTv.setText(actionText);
            }
            actionTv.setOnClickListener(v -> {
                if (listener != null) {
                    // The callback runs before the dialog is dismissed, and a missing listener
                    // still lets the button close the dialog.
                    listener.onConfirm();
                }
                dismissDialog(this);
            });
        }

        subtitleTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismissDialog(this);
        });
    }

    public static final HashMap argsCache = new HashMap<>();

}
