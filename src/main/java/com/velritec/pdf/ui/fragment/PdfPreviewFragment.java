/*
 * Shows a vertical page list backed by PdfPagesAdapter and reacts to the export status in the
 * activity-scoped PdfExportViewModel. onCreateView looks up the empty-list text and the list,
 * builds an ImportBinding and fetches the view model. onViewCreated hands PdfCreationTrigger to
 * the view's lifecycle scope only while exportStatus is 0, then sets up the adapter and observes
 * exportStatus through UiCallback. onDestroyView releases the adapter before clearing the binding,
 * so it depends on onViewCreated having created that adapter.
 */
package com.velritec.pdf.ui.fragment;

import B.d_2;

import app.crop.PdfCreationTrigger;
import app.handlers.ObserverFunctionAdapter;
import app.pdf.PdfExportViewModel;
import app.preview.ImportBinding;
import app.render.PdfPagesAdapter;
import app.ui.base.CachingFragment;
import app.ui.handlers.UiCallback;

import Q7.i;

import Z7.C_2;
import Z7.v_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;

public final class PdfPreviewFragment extends CachingFragment {
    public ImportBinding binding;
    public PdfExportViewModel pdfCreationViewModel;
    /**
     * Set in onViewCreated and released in onDestroyView; both it and the binding must be non-null
     * at destroy time.
     */
    public PdfPagesAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.e("inflater", inflater);

        // Inflate the fragment layout and initialize view binding
        View rootView = inflater.inflate(R.layout.import_layout, container, false);

        // Bind EmptyList view
        int viewId = R.id.empty_list;
        TextView emptyListText = (TextView) d_2.m(rootView, R.id.empty_list);
        // viewId is updated before each lookup so the throw at the end names whichever view was
        // missing.
        if (emptyListText != null) {

            // Bind RequestList view
            viewId = R.id.photo_list;
            RecyclerView requestList = (RecyclerView) d_2.m(rootView, R.id.photo_list);
            if (requestList != null) {

                // Create binding object
                this.binding = new ImportBinding(
                        (FrameLayout) rootView,
                        emptyListText,
                        requestList,
                        4
                );

                // Obtain ViewModel instance shared with hosting activity
                FragmentActivity activity = requireActivity();
                i.d("requireActivity(...)", activity);

                this.pdfCreationViewModel = (PdfExportViewModel) new ViewModelProvider(activity)
                        .get(PdfExportViewModel.class);

                // Return binding root view
                ImportBinding binding = this.binding;
                i.b(binding);

                // The root must be a FrameLayout in import_layout, or this cast fails.
                return (FrameLayout) binding.root;
            }
        }

        // Throw exception if any required view is missing
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        PdfPagesAdapter adapter = this.adapter;
        if (adapter == null) {
            // If onViewCreated never created the adapter, this branch ends in a throw instead of
            // reaching release().
            i.h("adapter");
            throw null;
        }

        // The adapter is released before the binding is cleared, so the list still holds it while
        // release() runs.
        adapter.release();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i.e("view", view);

        // Start PDF creation while the export status is 0
        PdfExportViewModel viewModel = this.pdfCreationViewModel;
        if (viewModel == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        // The status is read once; its value must be non-null for the Number cast. Only 0 starts
        // the trigger, so a view recreated after the status has changed does not start it again.
        if (((Number) viewModel.exportStatus.getValue()).intValue() == 0) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            i.d("getViewLifecycleOwner(...)", lifecycleOwner);

            s_2 lifecycleScope = U_2.e(lifecycleOwner);

            g8.e_2 dispatcher = C_2.a;
            v_2.i(lifecycleScope, g8.d_2.Z,
                    new PdfCreationTrigger(this, null),
                    2
            );
        }

        // Initialize RecyclerView adapter for PDF pages
        this.adapter = new PdfPagesAdapter(7);

        // Configure RecyclerView layout
        ImportBinding binding = this.binding;
        // The binding from onCreateView is required here; the layout manager and adapter are set
        // on its requestList.
        i.b(binding);

        requireContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        ((RecyclerView) binding.requestList).setLayoutManager(layoutManager);

        // Attach adapter to RecyclerView
        ImportBinding binding1 = this.binding;
        i.b(binding1);

        // The adapter was assigned just above, so this guard only protects the field read.
        PdfPagesAdapter adapter = this.adapter;
        if (adapter == null) {
            i.h("adapter");
            throw null;
        }

        ((RecyclerView) binding1.requestList).setAdapter(adapter);

        // Observe the PDF export status
        PdfExportViewModel viewModel2 = this.pdfCreationViewModel;
        if (viewModel2 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", viewLifecycleOwner);

        // UiCallback and the adapter wrapping it are both built with 9 and with this fragment, and
        // they run against the view lifecycle owner below.
        ObserverFunctionAdapter observer = new ObserverFunctionAdapter(
                new UiCallback(9, this),
                9
        );
        viewModel2.exportStatus.getLiveData().e(viewLifecycleOwner, observer);
    }
}
