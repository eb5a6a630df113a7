/*
 * Shows one picture for cropping. It binds the crop layout around a CropImageView and uses the
 * activity-scoped PictureViewModel. It then starts LoadCropBitmapTask with a value derived from
 * the view lifecycle owner, and gives five controls CropActionListener instances selected by an
 * index. The binding is held only between onCreateView and onDestroyView, and host is taken from
 * the attaching context in onAttach.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import views.ViewFinder;
import app.pdf.PictureViewModel;

import app.ocr.OcrHost;

import common.ParcelWriter;

import app.crop.CropActionListener;
import app.crop.LoadCropBitmapTask;

import runtime.Intrinsics;

import binding.CropBinding;

import coroutines.BuildersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelProvider;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class CropFragment extends Fragment {
    public CropBinding binding;
    public PictureViewModel ocrViewModel;
    /**
     * Set in onAttach by casting the attaching context; an activity that is not an OcrHost fails
     * there with a ClassCastException.
     */
    public OcrHost host;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.e("context", context);
        super.onAttach(context);
        this.host = (OcrHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_crop, container, false);
        // Tracks the id of the view being looked up, for the error message below.
        int i = R.id.crop_container;
        // Each lookup first sets i to the id it is about to find, so a null result leaves the
        // missing view's id for the exception at the end.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.crop_container);
        if (linearLayout != null) {
            i = R.id.iv_back;
            ImageView ivTitle = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_back);
            if (ivTitle != null) {
                i = R.id.crop_image_view;
                CropImageView cropImageView = (CropImageView) ViewFinder.findChildViewById(inflate, R.id.crop_image_view);
                if (cropImageView != null) {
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

                                    // Argument order is root, container, back button, crop view,
                                    // rotate, smart, ok and divider. CropFragmentV2 uses the same
                                    // constructor with a RecyclerView in the crop view slot.
                                    CropBinding cropBinding = new CropBinding(linearLayout2, linearLayout, ivTitle, cropImageView, ll_rotate, iv_smart, ll_ok, bottomBar);
                                    this.binding = cropBinding;
                                    return linearLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when a lookup returned null; for example, a missing ll_ok leaves i equal to
        // R.id.ll_ok.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so that no view outlives the view lifecycle; any later access sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.d("requireActivity(...)", requireActivity);

        // Scoped to the activity, so it holds the same pictures that the camera screen filled.
        PictureViewModel pictureViewModel = (PictureViewModel) new ViewModelProvider(requireActivity).get(PictureViewModel.class);
        this.ocrViewModel = pictureViewModel;
        CropBinding binding = this.binding;
        Intrinsics.b(binding);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        Intrinsics.d("getRoot(...)", linearLayout);
        ParcelWriter.applyInsets(linearLayout);
        ParcelWriter.setupSystemBars(this, true, true);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
        // The load task is started after the binding exists, since it is given this fragment.
        // getViewLifecycleOwner is valid here because the view was just created.
        BuildersKt.i(U_2.e(viewLifecycleOwner), null, new LoadCropBitmapTask(this, null), 3);

        // CropActionListener indexes: 0 back, 1 rotate, 2 ok, 3 container, 4 smart. This order
        // differs from the CropToolClickListener indexes in CropFragmentV2.
        CropBinding binding2 = this.binding;
        Intrinsics.b(binding2);
        ((ImageView) binding2.ivTitle).setOnClickListener(new CropActionListener(this, 0));

        CropBinding binding3 = this.binding;
        Intrinsics.b(binding3);
        ((LinearLayout) binding3.llRotate).setOnClickListener(new CropActionListener(this, 1));

        CropBinding binding4 = this.binding;
        Intrinsics.b(binding4);
        ((LinearLayout) binding4.llOk).setOnClickListener(new CropActionListener(this, 2));

        CropBinding binding5 = this.binding;
        Intrinsics.b(binding5);
        ((LinearLayout) binding5.llContainer).setOnClickListener(new CropActionListener(this, 3));

        CropBinding binding6 = this.binding;
        Intrinsics.b(binding6);
        ((ImageView) binding6.ivSmart).setOnClickListener(new CropActionListener(this, 4));
    }
}
