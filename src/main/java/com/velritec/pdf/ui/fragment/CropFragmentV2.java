/*
 * Pages through the shared pictures for cropping in a RecyclerView that snaps to one item at a
 * time, and keeps a position read from the fragment arguments. The view model is fetched in
 * onCreateView straight after the binding is built. onViewCreated sets up the list's layout,
 * adapter and snapping, wires five CropToolClickListener controls and observes picturesLiveData
 * through UiCallback mode 7. The binding is non-null only between onCreateView and onDestroyView.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import views.ViewFinder;
import app.pdf.PictureViewModel;

import adapter.AdapterAccess;

import app.ui.handlers.UiCallback;

import common.ParcelWriter;

import app.handlers.ObserverFunctionAdapter;

import app.crop.CropAdapterHandler;
import app.crop.CropToolClickListener;

import runtime.Intrinsics;

import binding.CropBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.G_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CropFragmentV2 extends Fragment {
    public CropBinding binding;
    public PictureViewModel ocrViewModel;
    /**
     * Stays -1 when the fragment has no arguments or the arguments lack a "position" key.
     */
    public int position = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read in onCreate, so the value survives view recreation within the same fragment
            // instance.
            this.position = arguments.getInt("position", -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e("inflater", inflater);

        View inflate = inflater.inflate(R.layout.fragment_crop_v2, container, false);
        // Tracks the id of the view being looked up, for the error message below.
        int i = R.id.crop_container;
        // Each lookup first sets i to the id it is about to find, so a null result leaves the
        // missing view's id for the exception at the end.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.crop_container);
        if (linearLayout != null) {
            i = R.id.iv_back;
            ImageView ivTitle = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_back);
            if (ivTitle != null) {
                i = R.id.crop_list;
                // The RecyclerView goes into the binding's crop view slot, which is read back as
                // cropView in onViewCreated.
                RecyclerView rvCrop = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.crop_list);
                if (rvCrop != null) {
                    i = R.id.ll_rotate;
                    LinearLayout ll_rotate = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_rotate);
                    if (ll_rotate != null) {
                        i = R.id.iv_smart;
                        ImageView iv_smart = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_smart);
                        if (iv_smart != null) {
                            i = R.id.ll_ok;
                            LinearLayout ll_ok = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_ok);
                            if (ll_ok != null) {
                                i = R.id.editor_divider;
                                View bottomBar = ViewFinder.findChildViewById(inflate, R.id.editor_divider);
                                if (bottomBar != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) inflate;

                                    CropBinding cropBinding = new CropBinding(linearLayout2, linearLayout, ivTitle, rvCrop, ll_rotate, iv_smart, ll_ok, bottomBar);
                                    this.binding = cropBinding;

                                    FragmentActivity requireActivity = requireActivity();
                                    Intrinsics.d("requireActivity(...)", requireActivity);

                                    // Fetched here rather than in onViewCreated, so ocrViewModel
                                    // is already set when onViewCreated reads it; requireActivity
                                    // succeeds because the fragment is attached by now.
                                    PictureViewModel pictureViewModel = (PictureViewModel) new ViewModelProvider(requireActivity).get(PictureViewModel.class);
                                    this.ocrViewModel = pictureViewModel;
                                    CropBinding binding = this.binding;
                                    Intrinsics.b(binding);
                                    // Returns the same root LinearLayout that was just put into
                                    // the binding.
                                    return (LinearLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing crop_list leaves i
        // equal to R.id.crop_list.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);

        CropBinding binding = this.binding;
        Intrinsics.b(binding);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        Intrinsics.d("getRoot(...)", linearLayout);
        ParcelWriter.applyInsets(linearLayout);
        ParcelWriter.setupSystemBars(this, true, true);

        CropBinding binding2 = this.binding;
        Intrinsics.b(binding2);
        RecyclerView recyclerView = (RecyclerView) binding2.cropView;
        // The layout is applied before the adapter, and the adapter is a CropAdapterHandler bound
        // to this fragment.
        AdapterAccess.applyLayout(recyclerView, 14);
        AdapterAccess.applyAdapter(recyclerView, new CropAdapterHandler(this, 0));

        // PagerSnapHelper settles each fling or scroll on a single item. attachToRecyclerView
        // throws if the list already has a fling listener, and each new view has a fresh
        // RecyclerView.
        SnapHelper snapHelper = new PagerSnapHelper();
        CropBinding binding3 = this.binding;
        Intrinsics.b(binding3);
        snapHelper.attachToRecyclerView((RecyclerView) binding3.cropView);

        // CropToolClickListener indexes: 0 container, 1 rotate, 2 ok, 3 back, 4 smart.
        CropBinding binding4 = this.binding;
        Intrinsics.b(binding4);
        ((LinearLayout) binding4.llContainer).setOnClickListener(new CropToolClickListener(this, 0));

        CropBinding binding5 = this.binding;
        Intrinsics.b(binding5);
        ((LinearLayout) binding5.llRotate).setOnClickListener(new CropToolClickListener(this, 1));

        CropBinding binding6 = this.binding;
        Intrinsics.b(binding6);
        ((LinearLayout) binding6.llOk).setOnClickListener(new CropToolClickListener(this, 2));

        CropBinding binding7 = this.binding;
        Intrinsics.b(binding7);
        ((ImageView) binding7.ivTitle).setOnClickListener(new CropToolClickListener(this, 3));

        CropBinding binding8 = this.binding;
        Intrinsics.b(binding8);
        ((ImageView) binding8.ivSmart).setOnClickListener(new CropToolClickListener(this, 4));

        PictureViewModel pictureViewModel = this.ocrViewModel;
        if (pictureViewModel == null) {
            Intrinsics.h("ocrViewModel");
            throw null;
        }
        // Although the local is named itemChangeLiveData, this is the picture list live data that
        // CameraFragment clears.
        G_2 itemChangeLiveData = pictureViewModel.picturesLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // UiCallback mode 7 holds this fragment and is registered against the view lifecycle
        // owner.
        UiCallback onChanged = new UiCallback(7, this);
        itemChangeLiveData.e(viewLifecycleOwner, new ObserverFunctionAdapter(onChanged, 7));
    }
}
