/*
 * Shows a two-button dialog whose four texts and ok-only flag come from the fragment arguments.
 * onCreate copies the arguments into fields, onCreateView inflates the layout and builds the
 * binding, and onViewCreated writes the field values into the bound views and gives each button
 * view a click listener. The binding exists only between onCreateView and onDestroyView, and every
 * use of it in onViewCreated depends on that order.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ActionsLayoutBinding;
import app.callbacks.ActionCallback;
import views.ViewFinder;
import com.velritec.pdf.R;
public final class ActionFragment extends androidx.fragment.app.DialogFragment {
    public ActionsLayoutBinding binding;
    public ActionCallback callback;
    public boolean onlyOk;
    /**
     * The empty-string defaults stay when the fragment has no arguments, and each getString call
     * also falls back to an empty string for a missing key.
     */
    public String title = "";
    public String tip = "";
    public String cancelText = "";
    public String okText = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("title", "");
            this.tip = arguments.getString("tip", "");
            this.cancelText = arguments.getString("cancel", "");
            this.okText = arguments.getString("ok", "");
            // A missing onlyOk key gives false, so both button views stay visible unless the
            // caller sets it.
            this.onlyOk = arguments.getBoolean("onlyOk", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Q7.i.e("inflater", inflater);
        View viewInflate = inflater.inflate(R.layout.dialog_action, container, false);
        // i always holds the ID being looked up next, so when a lookup returns null the exception
        // below names that exact view; for example, a layout without do_photo reports do_photo,
        // not cancel_view.
        int i = R.id.cancel_view;
        TextView textView = (TextView) ViewFinder.find(viewInflate, R.id.cancel_view);
        if (textView != null) {
            i = R.id.do_photo;
            TextView textView2 = (TextView) ViewFinder.find(viewInflate, R.id.do_photo);
            if (textView2 != null) {
                i = R.id.get_pic_view;
                TextView textView3 = (TextView) ViewFinder.find(viewInflate, R.id.get_pic_view);
                if (textView3 != null) {
                    i = R.id.header_area;
                    TextView textView4 = (TextView) ViewFinder.find(viewInflate, R.id.header_area);
                    if (textView4 != null) {
                        i = R.id.view_seprator;
                        View viewFind = ViewFinder.find(viewInflate, R.id.view_seprator);
                        if (viewFind != null) {
                            // The binding is built only after all five child views are found, and
                            // the root is cast to LinearLayout, so the layout root has to be one.
                            this.binding = new ActionsLayoutBinding((LinearLayout) viewInflate, textView, textView2, textView3, textView4, viewFind);
                            return (LinearLayout) viewInflate;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view tree; a later onCreateView builds a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Q7.i.e("view", view);
        ActionsLayoutBinding actionsLayoutBinding = this.binding;
        Q7.i.b(actionsLayoutBinding);
        actionsLayoutBinding.actionView.setText(this.title);
        ActionsLayoutBinding actionsLayoutBinding2 = this.binding;
        Q7.i.b(actionsLayoutBinding2);
        actionsLayoutBinding2.detailView.setText(this.tip);
        ActionsLayoutBinding actionsLayoutBinding3 = this.binding;
        Q7.i.b(actionsLayoutBinding3);
        // titleView gets the cancel text and subtitleView gets the ok text, whatever their field
        // names suggest.
        actionsLayoutBinding3.titleView.setText(this.cancelText);
        ActionsLayoutBinding actionsLayoutBinding4 = this.binding;
        Q7.i.b(actionsLayoutBinding4);
        actionsLayoutBinding4.subtitleView.setText(this.okText);
        if (this.onlyOk) {
            ActionsLayoutBinding actionsLayoutBinding5 = this.binding;
            Q7.i.b(actionsLayoutBinding5);
            // With onlyOk set, the view holding the cancel text is removed from the layout, so the
            // ok-text view is the only button left showing.
            actionsLayoutBinding5.titleView.setVisibility(View.GONE);
        }
        ActionsLayoutBinding actionsLayoutBinding6 = this.binding;
        Q7.i.b(actionsLayoutBinding6);
        // The same listener class is built with 0 for the cancel-text view and with 1 for the
        // ok-text view.
        actionsLayoutBinding6.titleView.setOnClickListener(new CancelClickListener(this, 0));
        ActionsLayoutBinding actionsLayoutBinding7 = this.binding;
        Q7.i.b(actionsLayoutBinding7);
        actionsLayoutBinding7.subtitleView.setOnClickListener(new CancelClickListener(this, 1));
    }
}
