/*
 * Runs the camera capture screen. It binds the camera layout and empties any pictures left in the
 * activity-scoped PictureViewModel. If camera permission is granted, it gets the camera provider
 * through a shared future that is created once under a lock, and runs DeferredTask on the main
 * executor when the transformed future is done. Each control gets a CameraActions instance
 * selected by an index, except the batch label, which goes through bindFlowClick. Three
 * CameraStateObserver instances follow the count, picture list and smart mode live data for the
 * view's lifetime. An orientation listener is enabled at the end of onViewCreated and disabled in
 * onDestroyView, where the binding is also dropped.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import camera.CameraProviderHolder;
import camera.DeferredTask;
import camera.PendingAction;
import camera.ResultCallback;
import views.ViewFinder;
import app.pdf.PictureViewModel;
import app.pdf.IndexMapper;

import app.ui.binding.FragmentCameraBinding;
import app.ui.binding.ItemCameraOptionBinding;

import app.ocr.OcrHost;

import common.ParcelWriter;
import common.ThreadPool;

import futures.FutureResult;
import futures.FutureUtils;

import app.handlers.ActionCoroutine;
import app.handlers.DelegatingObserver;

import app.store.ExecutorTask;

import app.crop.CameraActions;
import app.crop.CameraOrientationListener;
import app.crop.CameraReturnTask;
import app.crop.CameraStateObserver;

import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;

import views.FileListBuilder;

import runtime.Intrinsics;

import app.core.AppContext;
import provider.CameraProviderSingleton;

import coroutines.BuildersKt;

import app.dispatch.MultiCallback;
import app.worker.ConfirmCallback;

import app.bradaro.FuncFlows;

import adapter.AdapterAccess;

import compat.ContextExecutor;

import concurrent.ResultFuture;

import utils.PermissionChecker;
import utils.ToggleableView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.G_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class CameraFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so any click or observer callback must
     * run inside that span.
     */
    public FragmentCameraBinding binding;
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is the same instance
     * the crop fragments of that activity get.
     */
    public PictureViewModel ocrViewModel;
    public NavController navController;
    /**
     * Set in onAttach by casting the attaching context; an activity that is not an OcrHost fails
     * there with a ClassCastException.
     */
    public OcrHost host;
    public PendingAction pendingAction;
    /**
     * Replaced with a new listener on each onViewCreated; the previous one was disabled in
     * onDestroyView.
     */
    public CameraOrientationListener orientationListener;
    public int cameraMode = 1;

    /**
     * Builds a CameraReturnTask for this fragment and passes it to BuildersKt.i together with a
     * value derived from the view lifecycle owner. getViewLifecycleOwner throws when the fragment
     * has no view, so this may only be called while the view exists.
     */
    public final void launchReturnTask() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
        BuildersKt.i(U_2.e(viewLifecycleOwner), null, new CameraReturnTask(this, null), 3).E(new IndexMapper(11));
    }

    /** Pictures were added (a full list, a single-picture pick, or the gallery): goes on with them. */
    public final void collectUiState() {
        launchReturnTask();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.e("context", context);
        super.onAttach(context);
        // The cast fails when the activity does not implement OcrHost, so hosting this fragment
        // requires that interface.
        this.host = (OcrHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_camera, container, false);

        // Tracks the id of the view being looked up, for the error message below.
        int i = R.id.iv_back;
        // Each lookup first sets i to the id it is about to find. Whichever view comes back null
        // leaves its own id in i for the exception at the end, and the checks run in order from
        // the back button to the divider.
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.camera_batch;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.camera_batch);
            if (textView != null) {
                i = R.id.camera_top_icon;
                // The top icon and the top bar (checked further down) are only required to exist;
                // neither is stored in the binding.
                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.camera_top_icon)) != null) {
                    i = R.id.camera_picture_group;
                    Group group = (Group) ViewFinder.findChildViewById(inflate, R.id.camera_picture_group);
                    if (group != null) {
                        i = R.id.camera_thumbnail;
                        // The view with id camera_thumbnail is stored in the binding's ivFlash
                        // field, and CameraActions index 6 is attached to it later.
                        ImageView ivFlash = (ImageView) ViewFinder.findChildViewById(inflate, R.id.camera_thumbnail);
                        if (ivFlash != null) {
                            i = R.id.camera_count;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.camera_count);
                            if (textView2 != null) {
                                i = R.id.camera_top_bar;
                                if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.camera_top_bar)) != null) {
                                    i = R.id.camera_gallery;
                                    ImageView ivGallery = (ImageView) ViewFinder.findChildViewById(inflate, R.id.camera_gallery);
                                    if (ivGallery != null) {
                                        i = R.id.camera_preview;
                                        PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(inflate, R.id.camera_preview);
                                        if (previewView != null) {
                                            i = R.id.camera_shutter;
                                            ImageView ivShutter = (ImageView) ViewFinder.findChildViewById(inflate, R.id.camera_shutter);
                                            if (ivShutter != null) {
                                                i = R.id.camera_single;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.camera_single);
                                                if (textView3 != null) {
                                                    i = R.id.camera_options;
                                                    View optionView = ViewFinder.findChildViewById(inflate, R.id.camera_options);
                                                    if (optionView != null) {
                                                        // The included option row is wrapped in its own
                                                        // ItemCameraOptionBinding, which gives the two
                                                        // option buttons used in onViewCreated.
                                                        ItemCameraOptionBinding optionBinding = ItemCameraOptionBinding.bind(optionView);
                                                        View bottomBar = ViewFinder.findChildViewById(inflate, R.id.editor_divider);
                                                        if (bottomBar != null) {
                                                            // The inflated root is cast to LinearLayout, so the
                                                            // layout's top element must be one or the cast
                                                            // throws.
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            FragmentCameraBinding binding = new FragmentCameraBinding(0);
                                                            binding.root = linearLayout;
                                                            binding.ivBack = ivBack;
                                                            binding.tvBatch = textView;
                                                            binding.group = group;
                                                            binding.ivFlash = ivFlash;
                                                            binding.tvInfo = textView2;
                                                            binding.ivGallery = ivGallery;
                                                            binding.previewView = previewView;
                                                            binding.ivShutter = ivShutter;
                                                            binding.tvAction = textView3;
                                                            binding.optionBar = optionBinding;
                                                            binding.bottomBar = bottomBar;
                                                            this.binding = binding;
                                                            return linearLayout;
                                                        }
                                                        // Unlike the other lookups, i is set only after this
                                                        // lookup has failed, which still leaves the
                                                        // divider's id for the message.
                                                        i = R.id.editor_divider;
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
            }
        }
        // Reached only when a lookup returned null. For example, a missing camera_preview leaves i
        // equal to R.id.camera_preview, and its full resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OrientationEventListener orientationEventListener = this.orientationListener;
        if (orientationEventListener != null) {
            // Stops sensor callbacks once the view is gone; the disabled listener stays in the
            // field until the next onViewCreated replaces it.
            orientationEventListener.disable();
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.d("requireActivity(...)", requireActivity);
        PictureViewModel pictureViewModel = (PictureViewModel) new ViewModelProvider(requireActivity).get(PictureViewModel.class);
        this.ocrViewModel = pictureViewModel;
        // Leftover pictures from an earlier session are dropped each time the view is created. The
        // emptied list is handed to picturesLiveData only when something was actually removed.
        if (!pictureViewModel.pictures.isEmpty()) {
            pictureViewModel.pictures.clear();
            pictureViewModel.picturesLiveData.k(pictureViewModel.pictures);
        }
        this.navController = NavHostFragment.findNavController(this);
        FragmentCameraBinding fragmentCameraBinding = this.binding;
        Intrinsics.b(fragmentCameraBinding);
        LinearLayout linearLayout = (LinearLayout) fragmentCameraBinding.root;
        Intrinsics.d("getRoot(...)", linearLayout);
        ParcelWriter.applyInsetsMasked(linearLayout, 0, 2, 3);
        ParcelWriter.setupSystemBars(this, false, false);

        // Only CAMERA is checked. When it is denied, no provider is requested, but the listeners
        // and observers below are still installed.
        if (!PermissionChecker.hasPermissions(requireContext(), ToggleableView.listOf(new String[]{"android.permission.CAMERA"}))) {
            // Any toast remembered from an earlier call is cancelled first, so repeated denials do
            // not queue up messages.
            Toast toast = ToastHolder.lastToast;
            if (toast != null) {
                toast.cancel();
            }
            // A toast is built directly only on the main thread; any other thread posts a
            // ToastRunnable with the same message to the main looper.
            if (Intrinsics.a(Looper.getMainLooper(), Looper.myLooper())) {
                Toast toast2 = Toast.makeText(AppContext.context, R.string.scan_camera_permission_denied, Toast.LENGTH_SHORT);
                toast2.show();
                // Kept so that the next denial can cancel this toast before showing its own.
                ToastHolder.lastToast = toast2;
            } else {
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new ToastRunnable(R.string.scan_camera_permission_denied));
            }
        } else {
            CameraProviderSingleton instance = CameraProviderSingleton.instance;
            Context requireContext2 = requireContext();
            Intrinsics.d("requireContext(...)", requireContext2);
            CameraProviderSingleton singleton = CameraProviderSingleton.instance;
            ResultFuture providerFuture;
            // The camera provider future is created once and shared.
            synchronized (singleton.lock) {
                providerFuture = singleton.providerFuture;
                // Only the first caller finds null and builds the future from a
                // CameraProviderHolder made with its own context. Later callers, from any fragment
                // instance, reuse that stored future and ignore their own context.
                if (providerFuture == null) {
                    CameraProviderHolder holder = new CameraProviderHolder(requireContext2);
                    providerFuture = AdapterAccess.getFuture(new MultiCallback(15, singleton, holder));
                    singleton.providerFuture = providerFuture;
                }
            }
            ExecutorTask executorTask = new ExecutorTask(2, requireContext2);
            ConfirmCallback confirmCallback = new ConfirmCallback(26, executorTask);
            ThreadPool executor = app.util.AppHelpers.f();
            // The provider result is transformed on the pool executor through ResultCallback,
            // which wraps a ConfirmCallback around an ExecutorTask made with this context.
            FutureResult catcher = FutureUtils.transform(providerFuture, new ResultCallback(6, confirmCallback), executor);
            DeferredTask task = new DeferredTask(14, catcher, this);
            // DeferredTask holds both the transformed future and this fragment, and is registered
            // to run on the main executor.
            catcher.addListener(task, ContextExecutor.getMainExecutor(requireContext()));
        }

        // CameraActions indexes pick the action: 0 and 1 are the two option buttons, 2 the single
        // text, 3 back, 4 shutter, 5 gallery and 6 the thumbnail stored as ivFlash.
        FragmentCameraBinding fragmentCameraBinding2 = this.binding;
        Intrinsics.b(fragmentCameraBinding2);
        ((ItemCameraOptionBinding) fragmentCameraBinding2.optionBar).firstOption.setOnClickListener(new CameraActions(this, 0));
        FragmentCameraBinding fragmentCameraBinding3 = this.binding;
        Intrinsics.b(fragmentCameraBinding3);
        ((ItemCameraOptionBinding) fragmentCameraBinding3.optionBar).secondOption.setOnClickListener(new CameraActions(this, 1));
        FragmentCameraBinding fragmentCameraBinding4 = this.binding;
        Intrinsics.b(fragmentCameraBinding4);
        ((TextView) fragmentCameraBinding4.tvAction).setOnClickListener(new CameraActions(this, 2));
        FragmentCameraBinding fragmentCameraBinding5 = this.binding;
        Intrinsics.b(fragmentCameraBinding5);
        // The batch label is wired through bindFlowClick under FuncFlows.BATCH_PHOTO with an
        // ActionCoroutine, rather than through a plain click listener.
        FileListBuilder.bindFlowClick((TextView) fragmentCameraBinding5.tvBatch, FuncFlows.BATCH_PHOTO, new ActionCoroutine(this, null, 2));
        FragmentCameraBinding fragmentCameraBinding6 = this.binding;
        Intrinsics.b(fragmentCameraBinding6);
        ((ImageView) fragmentCameraBinding6.ivBack).setOnClickListener(new CameraActions(this, 3));
        FragmentCameraBinding fragmentCameraBinding7 = this.binding;
        Intrinsics.b(fragmentCameraBinding7);
        ((ImageView) fragmentCameraBinding7.ivShutter).setOnClickListener(new CameraActions(this, 4));
        FragmentCameraBinding fragmentCameraBinding8 = this.binding;
        Intrinsics.b(fragmentCameraBinding8);
        ((ImageView) fragmentCameraBinding8.ivGallery).setOnClickListener(new CameraActions(this, 5));
        FragmentCameraBinding fragmentCameraBinding9 = this.binding;
        Intrinsics.b(fragmentCameraBinding9);
        ((ImageView) fragmentCameraBinding9.ivFlash).setOnClickListener(new CameraActions(this, 6));

        PictureViewModel pictureViewModel2 = this.ocrViewModel;
        if (pictureViewModel2 == null) {
            Intrinsics.h("ocrViewModel");
            throw null;
        }
        // CameraStateObserver modes 0, 1 and 2 react to the count, the picture list and smart mode
        // respectively. Each is registered against the view lifecycle owner, not the fragment.
        G_2 countLiveData = pictureViewModel2.countLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CameraStateObserver onChanged = new CameraStateObserver(this, 0);
        countLiveData.e(viewLifecycleOwner, new DelegatingObserver(onChanged, 2));

        PictureViewModel pictureViewModel3 = this.ocrViewModel;
        if (pictureViewModel3 == null) {
            Intrinsics.h("ocrViewModel");
            throw null;
        }
        G_2 picturesLiveData = pictureViewModel3.picturesLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CameraStateObserver onChanged2 = new CameraStateObserver(this, 1);
        picturesLiveData.e(viewLifecycleOwner2, new DelegatingObserver(onChanged2, 2));

        PictureViewModel pictureViewModel4 = this.ocrViewModel;
        if (pictureViewModel4 == null) {
            Intrinsics.h("ocrViewModel");
            throw null;
        }
        G_2 smartModeLiveData = pictureViewModel4.smartModeLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CameraStateObserver onChanged3 = new CameraStateObserver(this, 2);
        smartModeLiveData.e(viewLifecycleOwner3, new DelegatingObserver(onChanged3, 2));

        Context context = getContext();
        // The fragment is attached during onViewCreated, so the context passed here comes from the
        // current host.
        CameraOrientationListener listener = new CameraOrientationListener(this, context);
        this.orientationListener = listener;
        listener.enable();
    }

}
