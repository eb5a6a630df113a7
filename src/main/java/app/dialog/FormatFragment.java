/*
 * Shows a dialog asking for PNG or JPG and hands the pick back to a caller waiting on viewModel's
 * continuation. onCreateView inflates the layout and builds FormatBinding. onViewCreated then
 * wires four FormatClickListener instances and observes formatLiveData with the view's lifecycle
 * owner. The listeners write the pick into formatLiveData, and ok, the cancel button or onCancel
 * resume the caller.
 */
package app.dialog;

import app.R;
import runtime.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import app.callback.ResultCallback;
import app.handlers.ObserverFunctionAdapter;
import app.ui.handlers.UiCallback;
import views.ViewFinder;
import app.binding.FormatBinding;
import app.kotlin.ResultHelpers;
import java.util.concurrent.CancellationException;

public final class FormatFragment extends DialogFragment {

    /**
     * Constructed with "png", the same default the ok handler uses for an unset value, so ok
     * without any tap yields png.
     */
    public final I_2 formatLiveData = new I_2("png");

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     * onViewCreated checks it before each use.
     */
    public FormatBinding binding;
    /**
     * Holds the waiting caller's continuation. It may be null, and then ok, cancel and onCancel
     * resume nothing.
     */
    public ResultCallback viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);

        View view = layoutInflater.inflate(R.layout.dialog_png_jpg_option, viewGroup, false);

        // missingId always names the view being looked up, so the exception below reports the
        // first ID the layout lacks. Example: if cancelView exists but jpgLayout does not,
        // missingId is R.id.jpgLayout when the chain stops.
        int missingId = R.id.cancelView;
        TextView textView = (TextView) ViewFinder.find(view, R.id.cancelView);

        if (textView != null) {
            missingId = R.id.jpgLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(view, R.id.jpgLayout);

            if (constraintLayout != null) {
                missingId = R.id.okView;
                TextView textView2 = (TextView) ViewFinder.find(view, R.id.okView);

                if (textView2 != null) {
                    missingId = R.id.pngLayout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(view, R.id.pngLayout);

                    if (constraintLayout2 != null) {
                        FormatBinding pngJpgOptionBinding = new FormatBinding((LinearLayout) view, textView, constraintLayout, textView2,
                                constraintLayout2, 1);

                        this.binding = pngJpgOptionBinding;

                        return (LinearLayout) view;
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceNameFromIdentifier = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNameFromIdentifier));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the view does not resume viewModel: ok, cancel, back or an outside tap ends the
        // caller's wait.
        this.binding = null;
        return;
    }

    /** Back or an outside tap resumes the caller with a cancellation, as cancel does. */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Unlike the cancel button, this path does not call dismissSafely, because a cancelled
        // dialog is already being dismissed by the framework.
        super.onCancel(dialog);
        ResultCallback resultCallback = this.viewModel;
        if (resultCallback != null) {
            resultCallback.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);

        FormatBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        TextView textView = (TextView) binding.cancelView;

        // Listener numbers map to FormatClickListener's switch: 0 is cancel, 1 is ok, 2 is png and
        // 3 is jpg.
        FormatClickListener formatClickListener = new FormatClickListener(this, 0);

        textView.setOnClickListener(formatClickListener);

        FormatBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        TextView textView2 = (TextView) binding2.okView;

        FormatClickListener formatClickListener2 = new FormatClickListener(this, 1);

        textView2.setOnClickListener(formatClickListener2);

        FormatBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding3.pngLayout;

        FormatClickListener formatClickListener3 = new FormatClickListener(this, 2);

        constraintLayout.setOnClickListener(formatClickListener3);

        FormatBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);

        ConstraintLayout constraintLayout2 = (ConstraintLayout) binding4.jpgLayout;

        FormatClickListener formatClickListener4 = new FormatClickListener(this, 3);

        constraintLayout2.setOnClickListener(formatClickListener4);

        I_2 liveData = this.formatLiveData;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        UiCallback uiCallback = new UiCallback(4, this);

        // The observer is registered with the view lifecycle owner rather than the fragment, so it
        // follows the same lifetime as binding.
        liveData.e(viewLifecycleOwner, new ObserverFunctionAdapter(uiCallback, 4));

        return;
    }
}
