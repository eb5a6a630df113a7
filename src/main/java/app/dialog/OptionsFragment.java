/*
 * Shows an options dialog with three rows (save image, add photo and print) and reports the picked
 * row to callback. The save and print rows are wired through FileListBuilder.bindClick with a
 * FuncFlows bean and a StateObserverJob, which reports a number to callback and dismisses this
 * fragment. The add photo row gets a ViewClickHandler instead. binding exists only between
 * onCreateView and onDestroyView.
 */
package app.dialog;

import app.R;
import app.common.ResultCallback;
import views.ViewFinder;
import kotlin.coroutines.Continuation;
import list.FileListBuilder;
import runtime.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.DialogFragment;
import app.bradaro.FuncFlows;
import com.velritec.pdf.data.bean.BradaRoBean;
import app.ui.binding.ImportBinding;
import app.worker.ViewClickHandler;

public final class OptionsFragment extends DialogFragment {

    public ImportBinding binding;
    /**
     * May be null, and then StateObserverJob only dismisses the dialog.
     */
    public ResultCallback callback;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);

        View view = layoutInflater.inflate(R.layout.dialog_options, viewGroup, false);

        // missingId tracks the row being looked up, so the exception names the first missing one
        // in the order save image, add photo, print.
        int missingId = R.id.save_image_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, R.id.save_image_layout);

        if (linearLayout != null) {
            missingId = R.id.add_photo_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(view, R.id.add_photo_layout);

            if (linearLayout2 != null) {
                missingId = R.id.print_layout;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(view, R.id.print_layout);

                if (linearLayout3 != null) {

                    ImportBinding importBinding = new ImportBinding((LinearLayout) view, linearLayout,
                            linearLayout2, linearLayout3);

                    this.binding = importBinding;

                    return (LinearLayout) view;
                }
            }
        }

        String resourceNameFromIdentifier = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNameFromIdentifier));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);

        ImportBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        LinearLayout linearLayout = (LinearLayout) binding.saveImageLayout;
        BradaRoBean flow = FuncFlows.SAVE_IMAGE;
        // The jobs start without a continuation; StateObserverJob.invoke builds a fresh job around
        // whatever continuation it is given.
        Continuation continuation = null;

        // Kind 0 reports 0 for the save image row.
        StateObserverJob stateObserverJob = new StateObserverJob(this, null, 0);

        FileListBuilder.bindClick(linearLayout, flow, stateObserverJob);

        ImportBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        LinearLayout linearLayout2 = (LinearLayout) binding2.addPhotoLayout;

        // The add photo row is handled by ViewClickHandler with 3 and this fragment, not by
        // StateObserverJob.
        linearLayout2.setOnClickListener(new ViewClickHandler(3, this));

        ImportBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        LinearLayout linearLayout3 = (LinearLayout) binding3.printLayout;

        // Kind 1 reports 2 for the print row, so neither job ever reports 1.
        StateObserverJob stateObserverJob2 = new StateObserverJob(this, continuation, 1);

        FileListBuilder.bindClick(linearLayout3, FuncFlows.PRINT, stateObserverJob2);

        return;
    }
}
