/*
 * Presents a file-name field and three buttons (save, share, copy) backed by the activity-scoped
 * PdfExportViewModel. onCreateView looks up the four views, builds a RequestBuilder binding and
 * fetches the view model. onViewCreated fills the field from viewModel.fileName, sets the three
 * click listeners, observes imageScale through UiCallback and attaches ShareTextWatcher only at
 * the end. Because of that order, the initial setText happens before the watcher exists and does
 * not reach it.
 */
package com.velritec.pdf.ui.fragment;

import B.d_2;

import app.crop.ShareScaleClickListener;
import app.crop.ShareTextWatcher;
import app.handlers.ObserverFunctionAdapter;
import app.pdf.PdfExportViewModel;
import app.share.RequestBuilder;
import app.ui.base.CachingFragment;
import app.ui.handlers.UiCallback;

import Q7.i;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.velritec.pdf.R;

public final class PdfShareFragment extends CachingFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated re-reads and checks it
     * before each use.
     */
    public RequestBuilder binding;
    public PdfExportViewModel pdfCreationViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.e("inflater", inflater);

        // Inflate layout and initialize view binding
        View rootView = inflater.inflate(R.layout.pdf_save_layout, container, false);

        // viewId follows the lookup under way; on the first null the nested blocks are skipped and
        // the throw names that view, e.g. copy_button if only it is absent.
        int viewId = R.id.file_name_edit;

        // Bind file name input view
        EditText fileNameEdit = (EditText) d_2.m(rootView, R.id.file_name_edit);
        if (fileNameEdit != null) {

            viewId = R.id.copy_button;
            TextView copyButton = (TextView) d_2.m(rootView, R.id.copy_button);
            if (copyButton != null) {

                viewId = R.id.save_button;
                TextView saveButton = (TextView) d_2.m(rootView, R.id.save_button);
                if (saveButton != null) {

                    viewId = R.id.share_button;
                    TextView shareButton = (TextView) d_2.m(rootView, R.id.share_button);
                    // Control reaches here only when all four views were found; the trailing 5 is
                    // passed to the RequestBuilder constructor as given.
                    if (shareButton != null) {

                        // All views resolved, create binding instance
                        this.binding = new RequestBuilder(
                                (FrameLayout) rootView,
                                fileNameEdit,
                                copyButton,
                                saveButton,
                                shareButton,
                                5
                        );

                        // Obtain shared ViewModel from host activity
                        FragmentActivity activity = requireActivity();
                        i.d("requireActivity(...)", activity);

                        this.pdfCreationViewModel = (PdfExportViewModel) new ViewModelProvider(activity)
                                .get(PdfExportViewModel.class);

                        // Return binding root view
                        RequestBuilder binding = this.binding;
                        i.b(binding);

                        // The root must be a FrameLayout in pdf_save_layout, or this cast fails.
                        return (FrameLayout) binding.root;
                    }
                }
            }
        }

        // Throw exception if any required view is missing
        String missingId = rootView.getResources().getResourceName(viewId);
        // getResourceName turns viewId into the full resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Listeners and the watcher attached in onViewCreated stay on the old views; only the
        // fragment's reference to them is dropped here.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i.e("view", view);

        // Initialize the file name input from the ViewModel
        RequestBuilder binding = this.binding;
        i.b(binding);

        PdfExportViewModel viewModel = this.pdfCreationViewModel;
        if (viewModel == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        // The file name is copied from the view model once per view creation, so a recreated view
        // shows the value the view model holds at that time.
        String fileName = viewModel.fileName;
        EditText fileNameEdit = (EditText) binding.fileNameEdit;
        fileNameEdit.setText(fileName);

        // Bind click listeners to UI elements
        RequestBuilder binding1 = this.binding;
        i.b(binding1);

        // ShareScaleClickListener gets index 0 for save, 1 for share and 2 for copy; the index is
        // the only difference among the three listeners.
        ShareScaleClickListener clickListener1 = new ShareScaleClickListener(this, 0);
        TextView saveButton = (TextView) binding1.saveButton;
        saveButton.setOnClickListener(clickListener1);

        RequestBuilder binding2 = this.binding;
        i.b(binding2);

        ShareScaleClickListener clickListener2 = new ShareScaleClickListener(this, 1);
        TextView shareButton = (TextView) binding2.shareButton;
        shareButton.setOnClickListener(clickListener2);

        RequestBuilder binding3 = this.binding;
        i.b(binding3);

        ShareScaleClickListener clickListener3 = new ShareScaleClickListener(this, 2);
        TextView copyButton = (TextView) binding3.copyButton;
        copyButton.setOnClickListener(clickListener3);

        // Observe the image scale
        PdfExportViewModel viewModel2 = this.pdfCreationViewModel;
        if (viewModel2 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner);

        // UiCallback and its wrapper both use 10 and this fragment, and the observer is tied to
        // the view lifecycle owner.
        ObserverFunctionAdapter observer = new ObserverFunctionAdapter(
                new UiCallback(10, this),
                10
        );
        viewModel2.imageScale.getLiveData().e(lifecycleOwner, observer);

        // Listen for changes to the file name input
        RequestBuilder binding4 = this.binding;
        i.b(binding4);

        EditText fileNameInput = (EditText) binding4.fileNameEdit;

        // The watcher is added after setText above; moving it earlier would let the initial file
        // name pass through ShareTextWatcher as an edit.
        fileNameInput.addTextChangedListener(new ShareTextWatcher(0, this));
    }
}
