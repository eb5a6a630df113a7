/*
 * Prepares the picture album flow using the activity-scoped PictureViewModel. onCreateView only
 * inflates a container layout. onViewCreated stores the view model, empties its pictures list when
 * it has items, passes 1 to countLiveData and stores the NavController from the enclosing
 * navigation host. It then hands OpenAlbumGalleryTask, built with this fragment, to the view
 * lifecycle scope. The public ocrViewModel and navController fields are set before the task is
 * created, so both are in place when it receives the fragment.
 */
package com.velritec.pdf.ui.fragment;

import app.crop.OpenAlbumGalleryTask;
import app.pdf.PictureViewModel;

import Q7.i;

import Z7.v_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.velritec.pdf.R;

public final class PhotoAlbumFragment extends Fragment {
    /**
     * Shared with other fragments of the same activity, since it comes from a ViewModelProvider
     * keyed on the activity.
     */
    public PictureViewModel ocrViewModel;
    public NavController navController;

    // Handler bound to the main looper
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        i.e("inflater", inflater);

        View rootView = inflater.inflate(
                R.layout.fragment_pdf_photo_album_view_container,
                container,
                false
        );

        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return (FrameLayout) rootView;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i.e("view", view);

        // Obtain shared ViewModel scoped to the activity
        FragmentActivity activity = requireActivity();
        i.d("requireActivity(...)", activity);

        PictureViewModel viewModel = (PictureViewModel) new ViewModelProvider(activity)
                .get(PictureViewModel.class);

        this.ocrViewModel = viewModel;

        // Clear previously selected pictures and publish the empty list
        if (!viewModel.pictures.isEmpty()) {
            viewModel.pictures.clear();

            viewModel.picturesLiveData.k(viewModel.pictures);
        }

        PictureViewModel ocrViewModel2 = this.ocrViewModel;
        if (ocrViewModel2 == null) {
            i.h("ocrViewModel");
            throw null;
        }

        // This runs on every onViewCreated, whichever way the branch above went.
        ocrViewModel2.countLiveData.j(1);

        // Obtain NavController from hosting navigation host fragment
        this.navController = NavHostFragment.findNavController(this);

        // Launch the album task in the view lifecycle scope
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner);

        s_2 lifecycleScope = U_2.e(lifecycleOwner);

        // Everything the task might read from this fragment, the view model and navController, has
        // already been assigned when it is created here.
        v_2.i(
                lifecycleScope,
                null,
                new OpenAlbumGalleryTask(this, null),
                3
        );
    }
}
