/*
 * Shows a text input dialog set up through its arguments bundle and returns the entered text
 * through resultTask. onCreate copies the title, hint, default text, button labels and notNull
 * flag out of the arguments, and onCreateView builds the binding. onViewCreated then fills the
 * views and attaches two InputClickListener instances. The listeners finish the task on ok or
 * cancel, and onDestroyView cancels any task still pending when the view goes away, such as after
 * back or an outside tap.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.R;
import app.callback.ValueCallback2;
import views.ViewFinder;
import runtime.Intrinsics;

import app.ui.binding.BindingOrTaskQuery;

public final class InputDialogFragment extends DialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BindingOrTaskQuery binding;
    public String title;
    public String hint;
    public String defaultText;
    public String cancel;
    public String ok;
    /**
     * When true, ok on an empty field shows a warning instead of finishing.
     */
    public boolean notNull;

    /**
     * Receives the result. InputClickListener sets it to null once it has resumed or cancelled it.
     */
    public ValueCallback2 resultTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle arguments = this.getArguments();
        // Without an arguments bundle, every string field stays null and notNull stays false. The
        // null defaultText then makes onViewCreated throw.
        if (arguments != null) {

            // Title, cancel and ok fall back to string resources when their key is absent; hint
            // and defaultText fall back to an empty string.
            String savedInstanceState = arguments.getString("title", this.getString(R.string.document_info_title));

            Intrinsics.checkNotNullParameter("<set-?>", savedInstanceState);
            this.title = savedInstanceState;
            String savedInstanceState2 = arguments.getString("hint", "");

            Intrinsics.checkNotNullParameter("<set-?>", savedInstanceState2);
            this.hint = savedInstanceState2;
            String savedInstanceState3 = arguments.getString("defaultText", "");

            Intrinsics.checkNotNullParameter("<set-?>", savedInstanceState3);

            this.defaultText = savedInstanceState3;
            String savedInstanceState4 = arguments.getString("cancel", this.getString(R.string.cancel));

            Intrinsics.checkNotNullParameter("<set-?>", savedInstanceState4);

            this.cancel = savedInstanceState4;
            String savedInstanceState5 = arguments.getString("ok", this.getString(R.string.ok));

            Intrinsics.checkNotNullParameter("<set-?>", savedInstanceState5);

            this.ok = savedInstanceState5;
            this.notNull = arguments.getBoolean("notNull", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);

        View view = layoutInflater.inflate(R.layout.dialog_input, viewGroup, false);

        int missingId = R.id.cancelView;
        TextView textView = (TextView) ViewFinder.find(view, R.id.cancelView);

        if (textView != null) {
            missingId = R.id.inputView;
            EditText editText = (EditText) ViewFinder.find(view, R.id.inputView);

            if (editText != null) {
                missingId = R.id.okView;
                TextView textView2 = (TextView) ViewFinder.find(view, R.id.okView);

                if (textView2 != null) {
                    missingId = R.id.titleView;
                    TextView textView3 = (TextView) ViewFinder.find(view, R.id.titleView);

                    if (textView3 != null) {
                        BindingOrTaskQuery importTitleBinding = new BindingOrTaskQuery((LinearLayout) view,
                                textView, editText, textView2, textView3, 1);

                        this.binding = importTitleBinding;

                        return (LinearLayout) view;
                    }
                }
            }
        }

        String resourceNameFromIdentifier = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNameFromIdentifier));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A task still set here was not finished by a button, whatever destroyed the view, so it
        // is reported as cancelled.
        ValueCallback2 valueCallback2 = this.resultTask;

        if (valueCallback2 != null) {
            valueCallback2.onCancelled();
        }

        this.binding = null;
        return;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);

        BindingOrTaskQuery binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ((TextView) binding.n0).setText(this.title);

        BindingOrTaskQuery binding2 = this.binding;

        Intrinsics.checkNotNull(binding2);

        ((EditText) binding2.Z).setHint(this.hint);

        String textName = this.defaultText;

        // defaultText is null only when onCreate found no arguments, and this throws instead of
        // showing an empty field.
        if (textName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultText");
            throw null;
        }

        BindingOrTaskQuery binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        // The default text is set as real text, not as a hint, so ok without editing returns it.
        EditText editText = (EditText) binding3.Z;

        editText.setText(textName);

        BindingOrTaskQuery binding4 = this.binding;

        Intrinsics.checkNotNull(binding4);

        ((TextView) binding4.Y).setText(this.cancel);

        BindingOrTaskQuery binding5 = this.binding;

        Intrinsics.checkNotNull(binding5);

        ((TextView) binding5.m0).setText(this.ok);

        BindingOrTaskQuery binding6 = this.binding;

        Intrinsics.checkNotNull(binding6);

        TextView textView = (TextView) binding6.Y;

        // Listener 0 cancels and listener 1 submits, following InputClickListener's switch.
        InputClickListener inputClickListener = new InputClickListener(this, 0);

        textView.setOnClickListener(inputClickListener);

        BindingOrTaskQuery binding7 = this.binding;

        Intrinsics.checkNotNull(binding7);

        TextView textView2 = (TextView) binding7.m0;

        InputClickListener inputClickListener2 = new InputClickListener(this, 1);

        textView2.setOnClickListener(inputClickListener2);

        return;
    }
}
