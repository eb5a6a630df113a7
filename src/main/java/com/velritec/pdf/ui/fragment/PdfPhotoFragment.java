/*
 * Shows the photos chosen for a PDF in a three-column grid, with camera and instruction-text entry
 * points, driven by the activity-scoped PdfExportViewModel. The constructor registers the
 * activity-result launcher before the fragment is created, which AndroidX requires. onCreateView
 * looks up seven views, builds the binding and fetches the view model. onViewCreated then creates
 * the adapter, attaches an ItemTouchHelper, sets two click listeners, and registers three LiveData
 * observers and three EventHub listeners. Each handler object is given this fragment, whose public
 * fields hold the binding, adapter and view model.
 */
package com.velritec.pdf.ui.fragment;

import B.d_2;

import app.crop.PhotoButtonClickListener;
import app.crop.PhotoItemTouchCallback;
import app.crop.PhotoListUpdateHandler;
import app.crop.PhotoPermissionResultHandler;
import app.crop.PhotoSelectionActionHandler;
import a6.EventHub;
import app.handlers.DelegatingObserver;
import app.image.ImageLoader;
import app.pdf.PdfExportViewModel;
import app.photo.PhotoFragmentBinding;
import app.render.FileListAdapter;
import app.ui.base.CachingFragment;

import Q7.i;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.W_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.velritec.pdf.R;

public final class PdfPhotoFragment extends CachingFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; every use in onViewCreated reads it
     * again and checks it.
     */
    public PhotoFragmentBinding binding;
    /**
     * Created anew in each onViewCreated, so a recreated view gets a fresh adapter rather than the
     * previous one.
     */
    public FileListAdapter adapter;
    public PdfExportViewModel pdfCreationViewModel;

    // Activity result launcher registered at construction
    public final ActivityResultLauncher photoPickerLauncher;

    /**
     * registerForActivityResult must be called before the fragment reaches the created state, so
     * doing it in the constructor, with PhotoPermissionResultHandler as the callback, meets that
     * rule.
     */
    public PdfPhotoFragment() {
        // Register activity result launcher
        ActivityResultLauncher launcher = registerForActivityResult(
                new W_2(2),
                new PhotoPermissionResultHandler(this)
        );
        i.d("registerForActivityResult(...)", launcher);
        this.photoPickerLauncher = launcher;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        i.e("inflater", inflater);

        View rootView = inflater.inflate(R.layout.fragment_photo, container, false);

        // viewId tracks the ID being looked up, so a missing view makes control fall through to
        // the throw with that view's resource name in the message.
        int viewId = R.id.action_button;

        // Start binding views
        TextView actionButton = (TextView) d_2.m(rootView, R.id.action_button);
        // The layout must contain action_button or inflation fails; the found view is only
        // null-checked and is not among the binding's arguments.
        if (actionButton != null) {

            viewId = R.id.album_container;
            LinearLayout albumContainer = (LinearLayout) d_2.m(rootView, R.id.album_container);
            if (albumContainer != null) {

                viewId = R.id.camera_button;
                ImageView cameraButton = (ImageView) d_2.m(rootView, R.id.camera_button);
                if (cameraButton != null) {

                    viewId = R.id.camera_container;
                    LinearLayout cameraContainer = (LinearLayout) d_2.m(rootView, R.id.camera_container);
                    if (cameraContainer != null) {

                        viewId = R.id.empty_list;
                        // The view with ID empty_list is held as controlLayout and passed to the
                        // binding in fifth position.
                        LinearLayout controlLayout = (LinearLayout) d_2.m(rootView, R.id.empty_list);
                        if (controlLayout != null) {

                            viewId = R.id.instruction_text;
                            TextView instructionText = (TextView) d_2.m(rootView, R.id.instruction_text);
                            if (instructionText != null) {

                                viewId = R.id.photo_list;
                                RecyclerView photoList = (RecyclerView) d_2.m(rootView, R.id.photo_list);
                                // Control reaches here only when all seven lookups returned
                                // non-null views.
                                if (photoList != null) {

                                    // All views successfully found, create binding
                                    this.binding = new PhotoFragmentBinding(
                                            (FrameLayout) rootView,
                                            albumContainer,
                                            cameraButton,
                                            cameraContainer,
                                            controlLayout,
                                            instructionText,
                                            photoList
                                    );

                                    // Initialize ViewModel shared with activity
                                    FragmentActivity activity = requireActivity();
                                    i.d("requireActivity(...)", activity);

                                    // The view model is keyed on the activity, so this fragment
                                    // and its sibling fragments share the selected images,
                                    // template type and selected URI.
                                    this.pdfCreationViewModel =
                                            (PdfExportViewModel) new ViewModelProvider(activity)
                                                    .get(PdfExportViewModel.class);

                                    // Return root view after binding initialization
                                    PhotoFragmentBinding binding = this.binding;
                                    i.b(binding);

                                    // The root must be a FrameLayout in the layout file, or this
                                    // cast fails.
                                    return (FrameLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Some required views missing, throw runtime error
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message carries the full resource name of the first view that was not found, e.g.
        // the camera_button name if only that one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point the adapter and view model stay set but the binding is null until the
        // next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i.e("view", view);

        // Initialize RecyclerView adapter with image loader
        ImageLoader imageLoader = new ImageLoader(18);
        // ImageLoader is built with the argument 18 and handed to the adapter, which is stored in
        // the field so later steps and handlers can reach it.
        this.adapter = new FileListAdapter(imageLoader);

        // Setup RecyclerView
        PhotoFragmentBinding binding = this.binding;
        i.b(binding);

        // The result is discarded, but the call still throws IllegalStateException when the
        // fragment has no context.
        requireContext();

        // Create a grid layout manager with three columns
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        RecyclerView photoList = (RecyclerView) binding.photoList;
        // Three spans per row; e.g. seven photos fill rows of 3, 3 and 1.
        photoList.setLayoutManager(layoutManager);

        // Attach adapter to RecyclerView
        PhotoFragmentBinding adapterBinding = this.binding;
        i.b(adapterBinding);

        FileListAdapter adapter = this.adapter;
        if (adapter == null) {
            i.h("adapter");
            throw null;
        }

        RecyclerView photoList2 = (RecyclerView) adapterBinding.photoList;
        photoList2.setAdapter(adapter);

        // Attach item touch handling to the photo list
        PhotoItemTouchCallback dragCallback = new PhotoItemTouchCallback(this);
        // Which gestures the helper accepts is decided by PhotoItemTouchCallback, which is given
        // this fragment.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        PhotoFragmentBinding helperBinding = this.binding;
        i.b(helperBinding);

        RecyclerView recyclerView = (RecyclerView) helperBinding.photoList;
        // The helper is attached after the adapter is set, so it works on the list that already
        // has its data source.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Configure click listeners for action buttons
        PhotoFragmentBinding buttonBinding = this.binding;
        i.b(buttonBinding);

        TextView instructionText = (TextView) buttonBinding.instructionText;
        // instructionText gets index 0 and cameraButton gets index 1 of PhotoButtonClickListener;
        // the index is the only difference between the two listeners.
        instructionText.setOnClickListener(new PhotoButtonClickListener(this, 0));

        PhotoFragmentBinding cameraBinding = this.binding;
        i.b(cameraBinding);

        ((ImageView) cameraBinding.cameraButton).setOnClickListener(
                new PhotoButtonClickListener(this, 1)
        );

        // Observe live data changes from the PdfCreationViewModel
        PdfExportViewModel viewModel = this.pdfCreationViewModel;
        if (viewModel == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        // Observe selected image list
        G_2 liveData1 = viewModel.selectedImages;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();

        // selectedImages and selectedUri are used directly, while templateType goes through
        // getLiveData(). All three use PhotoListUpdateHandler (indices 0, 1, 2) wrapped in a
        // DelegatingObserver with second argument 7.
        liveData1.e(
                lifecycleOwner1,
                new DelegatingObserver(new PhotoListUpdateHandler(this, 0), 7)
        );

        // Observe template type
        PdfExportViewModel viewModel2 = this.pdfCreationViewModel;
        if (viewModel2 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        i.d("getViewLifecycleOwner(...)", lifecycleOwner2);
        viewModel2.templateType
                .getLiveData()
                .e(
                        lifecycleOwner2,
                        new DelegatingObserver(new PhotoListUpdateHandler(this, 1), 7)
                );

        // Observe selected uri
        PdfExportViewModel viewModel3 = this.pdfCreationViewModel;
        if (viewModel3 == null) {
            i.h("pdfCreationViewModel");
            throw null;
        }

        G_2 selectedUriLiveData = viewModel3.selectedUri;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();

        selectedUriLiveData.e(
                lifecycleOwner3,
                new DelegatingObserver(new PhotoListUpdateHandler(this, 2), 7)
        );

        // Register event listeners and keep them for later removal
        Integer evt1 = 810011;
        // Event IDs 810011, 810012 and 810016 are paired with PhotoSelectionActionHandler indices
        // 0, 1 and 2. Each onViewCreated registers new instances, and the object stored in
        // listeners is the same instance given to EventHub.
        PhotoSelectionActionHandler evtListener1 = new PhotoSelectionActionHandler(this, 0);
        EventHub.getInstance().addListener(evt1.intValue(), evtListener1);
        listeners.put(evt1, evtListener1);

        Integer evt2 = 810012;
        PhotoSelectionActionHandler evtListener2 = new PhotoSelectionActionHandler(this, 1);
        EventHub.getInstance().addListener(evt2.intValue(), evtListener2);
        listeners.put(evt2, evtListener2);

        Integer evt3 = 810016;
        PhotoSelectionActionHandler evtListener3 = new PhotoSelectionActionHandler(this, 2);
        EventHub.getInstance().addListener(evt3.intValue(), evtListener3);
        listeners.put(evt3, evtListener3);
    }
}
