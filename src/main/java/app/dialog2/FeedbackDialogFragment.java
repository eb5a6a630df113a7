/*
 * Shows a feedback dialog that the user cannot cancel, with a happy action, an unhappy action and
 * a help link drawn with an underline. Each of the three views gets its own FeedbackClickListener,
 * with kinds 0, 1 and 2 in that order. Those listeners call back into this fragment's presenter or
 * start another screen.
 */
package app.dialog2;

import com.velritec.pdf.R;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.editor.EditorCallback;

public class FeedbackDialogFragment extends BaseDialogFragment {

    /**
     * Receives onResult(1) from the happy view and onResult(2) from the unhappy view. It is never
     * null-checked, so it must be set before the user can click either one.
     */
    public EditorCallback presenter;
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_ConfirmDialog);
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_editor_feedback, null);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The happy view reuses the tv_confirm_action id from the confirm dialogs. All three
        // lookups must find a view, because each one gets a listener without a null check.
        TextView happyTv = rootView.findViewById(R.id.tv_confirm_action);
        TextView unhappyTv = rootView.findViewById(R.id.feedback_unhappy);
        TextView helpTv = rootView.findViewById(R.id.feedback_help);


        // 加下划线
        helpTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        happyTv.setOnClickListener(new FeedbackClickListener(this, 0));

        unhappyTv.setOnClickListener(new FeedbackClickListener(this, 1));

        helpTv.setOnClickListener(new FeedbackClickListener(this, 2));

    }

}
