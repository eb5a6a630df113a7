/*
 * Shows a two-option dialog and returns the user's pick to a caller waiting on viewModel's
 * continuation. SelectionClickListener records 1 or 2 in choice and dismisses the dialog.
 * onDestroyView then resumes the caller at most once, with the choice or with a cancellation when
 * nothing was picked, and clears viewModel.
 */
package app.dialog;

import app.R;
import views.ViewFinder;
import runtime.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.callback.OcrTextCallback;
import app.ui.binding.ItemCameraOptionBinding;

import app.kotlin.ResultHelpers;

import java.util.concurrent.CancellationException;

public final class ResultFragment extends DialogFragment {

    /**
     * -1 means no pick; the listeners only ever write 1 or 2.
     */
    public int choice = -1;
    public ItemCameraOptionBinding binding;
    /**
     * Cleared after resuming, so a later onDestroyView on this instance cannot resume the same
     * continuation twice.
     */
    public OcrTextCallback viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);

        View view = layoutInflater.inflate(R.layout.dialog_edit_image_option, viewGroup, false);

        // missingId names the view being looked up, so the exception reports whichever of
        // firstOption and secondOption is missing first.
        int missingId = R.id.firstOption;
        TextView textView = (TextView) ViewFinder.find(view, R.id.firstOption);

        if (textView != null) {
            missingId = R.id.secondOption;
            TextView textView2 = (TextView) ViewFinder.find(view, R.id.secondOption);

            if (textView2 != null) {

                ItemCameraOptionBinding editImageOptionBinding = new ItemCameraOptionBinding((LinearLayout) view, textView, textView2);

                this.binding = editImageOptionBinding;

                return editImageOptionBinding.rootView;
            }
        }

        String resourceNameFromIdentifier = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNameFromIdentifier));
    }

    @Override
    public void onDestroyView() {
        int value;

        Object failedError;

        // The result is delivered when the view is destroyed, not on click, so dismissal by back
        // or an outside tap also resumes the caller.
        super.onDestroyView();

        // no choice made: the waiting caller gets a cancellation
        if (this.choice == -1) {
            OcrTextCallback callback = this.viewModel;

            if (callback != null) {

                failedError = ResultHelpers.d(new CancellationException());

                callback.continuation.resumeWith(failedError);
            }

        } else {
            OcrTextCallback callback = this.viewModel;

            if (callback != null) {

                // Example: a tap on the first option stores 1, so the caller resumes with Integer
                // 1.
                value = this.choice;

                callback.continuation.resumeWith(Integer.valueOf(value));
            }
        }


        this.viewModel = null;
        this.binding = null;
        return;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);

        ItemCameraOptionBinding satisfyId = this.binding;

        Intrinsics.checkNotNull(satisfyId);

        TextView firstOption = satisfyId.firstOption;

        // Listener 0 records choice 1; listener 1 records choice 2.
        SelectionClickListener selectionClickListener = new SelectionClickListener(this, 0);

        firstOption.setOnClickListener(selectionClickListener);

        ItemCameraOptionBinding binding2 = this.binding;

        Intrinsics.checkNotNull(binding2);

        LinearLayout linearLayout = binding2.rootView;

        SelectionClickListener selectionClickListener2 = new SelectionClickListener(this, 1);

        linearLayout.setOnClickListener(selectionClickListener2);

        return;
    }
}
