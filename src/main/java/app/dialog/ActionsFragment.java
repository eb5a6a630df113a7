/*
 * Inflates a consent prompt, checks that seven views exist in it, and keeps six of them in an
 * ActionsLayoutBinding that lives from onCreateView until onDestroyView. onViewCreated then gives
 * four binding views a FragmentClickListener each, with codes 0 to 3. The public callback field is
 * read only by those listeners at click time, so it can be assigned at any point before a click.
 */
package app.dialog;

import com.velritec.pdf.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.callbacks.ActionCallback;
import app.ui.binding.ActionsLayoutBinding;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsFragment extends DialogFragment {

    public ActionsLayoutBinding binding;
    public ActionCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated without attaching to container, because the fragment adds the
        // returned root to its parent itself.
        View root = inflater.inflate(R.layout.dialog_consent_prompt, container, false);
        // viewId holds the id being looked up, so a missing view can be reported by name
        int viewId = R.id.btn_access_confirm;
        // Each check runs only if the previous view was found, so a layout that lacks several
        // views reports only the first one in this order.
        TextView cancelBtn = (TextView) ViewFinder.find(root, R.id.btn_access_confirm);
        if (cancelBtn != null) {
            viewId = R.id.btn_access_cancel;
            TextView confirmBtn = (TextView) ViewFinder.find(root, R.id.btn_access_cancel);
            if (confirmBtn != null) {
                viewId = R.id.consent_divider;
                View decoration = ViewFinder.find(root, R.id.consent_divider);
                if (decoration != null) {
                    viewId = R.id.consent_links;
                    // consent_links and consent_message are checked for presence only, and neither
                    // is passed to the binding.
                    if ((LinearLayout) ViewFinder.find(root, R.id.consent_links) != null) {
                        viewId = R.id.consent_message;
                        if ((TextView) ViewFinder.find(root, R.id.consent_message) != null) {
                            viewId = R.id.consent_privacy;
                            TextView startupView = (TextView) ViewFinder.find(root, R.id.consent_privacy);
                            if (startupView != null) {
                                viewId = R.id.consent_terms;
                                TextView titleView = (TextView) ViewFinder.find(root, R.id.consent_terms);
                                if (titleView != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one, or this throws ClassCastException.
                                    this.binding = new ActionsLayoutBinding(
                                            (LinearLayout) root, cancelBtn, confirmBtn,
                                            decoration, startupView, titleView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null, and getResourceName turns the
        // stored id into a readable name for the message.
        String resName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be released while the fragment instance
        // survives, so any later read sees null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ActionsLayoutBinding b = this.binding;
        // checkNotNull throws NullPointerException if onCreateView never set the binding, and the
        // field is read again before each listener.
        Intrinsics.checkNotNull(b);
        b.title.setOnClickListener(new FragmentClickListener(this, 0));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        b.message.setOnClickListener(new FragmentClickListener(this, 1));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        b.startupPage.setOnClickListener(new FragmentClickListener(this, 2));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        b.cancel.setOnClickListener(new FragmentClickListener(this, 3));
    }
}
