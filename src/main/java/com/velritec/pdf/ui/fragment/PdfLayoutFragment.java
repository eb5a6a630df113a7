/*
 * Shows ten selectable layout options and keeps them in step with the PdfExportViewModel shared
 * with the host activity. onCreateView inflates the layout, looks up every required child view in
 * a fixed order, wraps them in a ToolsLayoutBinding and fetches the activity-scoped view model.
 * onViewCreated relies on both of these being set. It gives each option view a click listener with
 * its own index and registers three view-model values against the view lifecycle owner.
 * onDestroyView clears the binding, so the fragment keeps no reference to the destroyed views.
 */
package com.velritec.pdf.ui.fragment;

import B.d_2;

import app.crop.LayoutOptionClickListener;
import app.crop.LayoutSelectionHandler;
import app.handlers.DelegatingObserver;
import app.pdf.PdfExportViewModel;
import app.ui.base.CachingFragment;
import app.ui.binding.ToolsLayoutBinding;

import Q7.i;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.widget.PdfLayoutItemView;

/**
 * The public binding and view-model fields are the state shared with the listener and handler
 * objects, each of which receives this fragment instance.
 */
public final class PdfLayoutFragment extends CachingFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it, so it
     * must not be read outside that window.
     */
    public ToolsLayoutBinding binding;
    /**
     * Comes from a ViewModelProvider keyed on the activity, so every fragment of the same activity
     * that asks for PdfExportViewModel gets the same instance and the same option values.
     */
    public PdfExportViewModel pdfCreationViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.e("inflater", inflater);

        // Inflate layout and initialize view binding
        View rootView = inflater.inflate(R.layout.tools_layout, container, false);
        // viewId always holds the ID of the view about to be looked up. If a lookup yields null,
        // control skips every nested block and reaches the throw with that ID; e.g. if
        // network_queue is absent, viewId is R.id.network_queue and the message names that
        // resource.
        int viewId = R.id.current_requests;

        TextView currentRequestsText = (TextView) d_2.m(rootView, R.id.current_requests);
        if (currentRequestsText != null) {
            viewId = R.id.network_queue;

            TextView networkQueueText = (TextView) d_2.m(rootView, R.id.network_queue);
            if (networkQueueText != null) {
                viewId = R.id.cache_queue;

                TextView cacheQueueText = (TextView) d_2.m(rootView, R.id.cache_queue);
                if (cacheQueueText != null) {
                    viewId = R.id.network_fetcher;

                    PdfLayoutItemView networkFetcherView = (PdfLayoutItemView) d_2.m(rootView, R.id.network_fetcher);
                    if (networkFetcherView != null) {
                        viewId = R.id.cache;

                        PdfLayoutItemView cacheView = (PdfLayoutItemView) d_2.m(rootView, R.id.cache);
                        if (cacheView != null) {
                            viewId = R.id.network_workers;

                            PdfLayoutItemView networkWorkersView = (PdfLayoutItemView) d_2.m(rootView, R.id.network_workers);
                            if (networkWorkersView != null) {
                                viewId = R.id.cache_thread;

                                PdfLayoutItemView cacheThreadView = (PdfLayoutItemView) d_2.m(rootView, R.id.cache_thread);
                                if (cacheThreadView != null) {
                                    viewId = R.id.waiting_requests;

                                    PdfLayoutItemView waitingRequestsView = (PdfLayoutItemView) d_2.m(rootView, R.id.waiting_requests);
                                    if (waitingRequestsView != null) {
                                        viewId = R.id.staged_requests;

                                        PdfLayoutItemView stagedRequestsView = (PdfLayoutItemView) d_2.m(rootView, R.id.staged_requests);
                                        if (stagedRequestsView != null) {
                                            viewId = R.id.delivery;

                                            PdfLayoutItemView deliveryView = (PdfLayoutItemView) d_2.m(rootView, R.id.delivery);
                                            // Control reaches here only when all ten lookups
                                            // returned non-null views; the binding is built from
                                            // exactly those references.
                                            if (deliveryView != null) {

                                                // Create binding object with all the views
                                                this.binding = new ToolsLayoutBinding(
                                                        (FrameLayout) rootView,
                                                        currentRequestsText,
                                                        networkQueueText,
                                                        cacheQueueText,
                                                        networkFetcherView,
                                                        cacheView,
                                                        networkWorkersView,
                                                        cacheThreadView,
                                                        waitingRequestsView,
                                                        stagedRequestsView,
                                                        deliveryView
                                                );

                                                // Obtain the ViewModel shared with the host activity
                                                FragmentActivity activity = requireActivity();
                                                i.d("requireActivity(...)", activity);
                                                // The view model is fetched after the binding is
                                                // built and before returning, so both fields are set
                                                // by the time onViewCreated runs.
                                                this.pdfCreationViewModel = (PdfExportViewModel) new ViewModelProvider(activity)
                                                        .get(PdfExportViewModel.class);

                                                // Return root view after binding initialization
                                                ToolsLayoutBinding binding = this.binding;
                                                i.b(binding);
                                                // The returned root is the inflated view itself,
                                                // cast to FrameLayout, so the layout's root must be
                                                // a FrameLayout or this cast fails.
                                                return (FrameLayout) binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Throw if any required view is missing
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message uses getResourceName on viewId, which is why viewId has to be updated before
        // each lookup rather than after it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared after super.onDestroyView(); until the next onCreateView, any
        // code that reads binding will find null.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i.e("view", view);

        ToolsLayoutBinding binding = this.binding;
        // Ten click listeners follow, each built with this fragment and a distinct index. The
        // index order (delivery 0, staged requests 1, current requests 2 through waiting requests
        // 9) differs from the lookup order above, so reordering these lines changes which index a
        // view's listener holds.
        i.b(binding);

        // Click: delivery
        ((PdfLayoutItemView) binding.delivery).setOnClickListener(new LayoutOptionClickListener(this, 0));

        // Click: staged requests
        ((PdfLayoutItemView) binding.stagedRequests).setOnClickListener(new LayoutOptionClickListener(this, 1));

        // Click: current requests
        ((TextView) binding.currentRequests).setOnClickListener(new LayoutOptionClickListener(this, 2));

        // Click: network queue
        ((TextView) binding.networkQueue).setOnClickListener(new LayoutOptionClickListener(this, 3));

        // Click: cache queue
        ((TextView) binding.cacheQueue).setOnClickListener(new LayoutOptionClickListener(this, 4));

        // Click: network fetcher
        ((PdfLayoutItemView) binding.networkFetcher).setOnClickListener(new LayoutOptionClickListener(this, 5));

        // Click: cache
        ((PdfLayoutItemView) binding.cache).setOnClickListener(new LayoutOptionClickListener(this, 6));

        // Click: network workers
        ((PdfLayoutItemView) binding.networkWorkers).setOnClickListener(new LayoutOptionClickListener(this, 7));

        // Click: cache thread
        ((PdfLayoutItemView) binding.cacheThread).setOnClickListener(new LayoutOptionClickListener(this, 8));

        // Click: waiting requests
        ((PdfLayoutItemView) binding.waitingRequests).setOnClickListener(new LayoutOptionClickListener(this, 9));

        // Observe viewModel auto page size
        PdfExportViewModel viewModel = this.pdfCreationViewModel;
        // The view model is set in onCreateView, so this branch, which ends in a throw, is reached
        // only if onViewCreated runs without a completed onCreateView.
        if (viewModel == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        // The view lifecycle owner, not the fragment, goes with each observer, which ties each
        // registration to this particular view instance rather than to the fragment's whole life.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner);

        // The three registrations differ only in the source value and in the
        // LayoutSelectionHandler index (0 auto page size, 1 page size mode, 2 layout mode); all
        // wrap it in a DelegatingObserver with the same second argument 6.
        viewModel.autoPageSize.getLiveData().e(lifecycleOwner,
                new DelegatingObserver(new LayoutSelectionHandler(this, 0), 6));

        // Observe viewModel page size mode
        PdfExportViewModel viewModel2 = this.pdfCreationViewModel;
        if (viewModel2 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner2);

        viewModel2.pageSizeMode.getLiveData().e(lifecycleOwner2,
                new DelegatingObserver(new LayoutSelectionHandler(this, 1), 6));

        // Observe viewModel layout mode
        PdfExportViewModel viewModel3 = this.pdfCreationViewModel;
        // Same guard as above; the field is re-read for each registration instead of reusing the
        // first local.
        if (viewModel3 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner3);

        viewModel3.layoutMode.getLiveData().e(lifecycleOwner3,
                new DelegatingObserver(new LayoutSelectionHandler(this, 2), 6));
    }
}
