/*
 * Shows a grid of pictures held by a view model scoped to the host activity, and wires the
 * screen's buttons, list item clicks, back handling and a background task to that model.
 * onCreateView builds the binding, fetches the view model and the navigation controller, and
 * onDestroyView drops the binding again, so any code that reads binding is valid only between
 * those two callbacks. onViewCreated depends on both fields already being set. It sets up the
 * list, adds a trailing "add" model and subscribes to three LiveData streams. Every observer, the
 * back callback and the coroutine are tied to the view's lifecycle, so they stop when the view is
 * destroyed.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import app.ui.adapter.AdapterBuilder;

import app.crop.BackPressedCallback;
import app.crop.PictureListBinder;
import app.crop.PictureListCallbacks;
import app.crop.PictureListClickListener;
import app.crop.ProcessEachPictureTask;

import app.handlers.DelegatingObserver;

import app.ocr.OcrHost;

import app.pdf.PictureViewModel;

import app.ui.binding.CoverLayoutBinding;
import app.ui.binding.ScanItemBinding;

import app.util.ParcelWriter;

import app.worker.ConfirmCallback;

import coroutines.CoroutineLauncher;

import jvm.Intrinsics;
import jvm.TypeIntrinsics;

import layoutmanager.SpanSizeProvider;

import adapter.AdapterAccess;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class PictureListFragmentV2 extends Fragment {
   public CoverLayoutBinding binding;
   public PictureViewModel ocrViewModel;
   public OcrHost listener;
   public NavController navController;
   public final ActivityResultLauncher imagePickerLauncher;
   public final BackPressedCallback backPressedCallback;

   public PictureListFragmentV2() {
      // The activity result API requires registration before the fragment reaches the CREATED
      // state, so the launcher is created during construction rather than in a lifecycle callback.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(2), new ConfirmCallback(8, this));
      Intrinsics.checkNotNullExpressionValue("registerForActivityResult(...)", launcher);
      this.imagePickerLauncher = launcher;
      // The back callback is only constructed here; it is added to the dispatcher in
      // onViewCreated, once a view lifecycle owner exists.
      this.backPressedCallback = new BackPressedCallback(1, this);
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter("context", context);
      super.onAttach(context);
      // The cast throws ClassCastException if the host activity does not implement OcrHost, so
      // this fragment can only be attached to such an activity.
      this.listener = (OcrHost) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_picture_list_v2, container, false);
      // missingId always holds the ID about to be looked up, so when a lookup returns null the
      // exception below names that ID. For example, if pl_edit is absent, the chain stops with
      // missingId equal to R.id.pl_edit.
      int missingId = R.id.pl_add;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pl_add);
      if (firstLayout != null) {
         missingId = R.id.back;
         ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
         if (imageView != null) {
            missingId = R.id.pl_bottom_bar;
            // pl_bottom_bar and pl_title_bar are only checked for presence; the binding does not
            // keep them.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.pl_bottom_bar) != null) {
               missingId = R.id.action_first;
               TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.action_first);
               if (firstText != null) {
                  missingId = R.id.pl_edit;
                  LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pl_edit);
                  if (secondLayout != null) {
                     missingId = R.id.item_merge_delete;
                     LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_merge_delete);
                     if (thirdLayout != null) {
                        missingId = R.id.feedback_content;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.feedback_content);
                        if (secondText != null) {
                           missingId = R.id.pl_export;
                           TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.pl_export);
                           if (thirdText != null) {
                              missingId = R.id.pl_recycler;
                              RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pl_recycler);
                              if (recyclerView != null) {
                                 missingId = R.id.doc_toolbar;
                                 TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.doc_toolbar);
                                 if (fourthText != null) {
                                    missingId = R.id.doc_footer;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.doc_footer);
                                    if (relativeLayout != null) {
                                       missingId = R.id.pl_selected_count;
                                       TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.pl_selected_count);
                                       if (fifthText != null) {
                                          missingId = R.id.pl_scan_item;
                                          View scanItemView = ViewBindings.findChildViewById(view, R.id.pl_scan_item);
                                          if (scanItemView != null) {
                                             // The scan item is a nested layout, so it gets its
                                             // own binding object instead of a single view
                                             // reference.
                                             ScanItemBinding scanItem = ScanItemBinding.bind(scanItemView);
                                             missingId = R.id.title_bar;
                                             FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.title_bar);
                                             if (frameLayout != null) {
                                                missingId = R.id.pl_title_bar;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.pl_title_bar) != null) {
                                                   LinearLayout rootLayout = (LinearLayout) view;
                                                   this.binding = new CoverLayoutBinding(rootLayout, firstLayout, imageView, firstText, secondLayout,
                                                         thirdLayout, secondText, thirdText, recyclerView, fourthText,
                                                         relativeLayout, fifthText, scanItem, frameLayout);
                                                   FragmentActivity activity = this.requireActivity();
                                                   Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                                                   // Because the provider is keyed on the activity,
                                                   // every fragment of the same activity that asks for
                                                   // PictureViewModel gets the same instance and the
                                                   // same picture data.
                                                   this.ocrViewModel = (PictureViewModel) new ViewModelProvider(activity).get(PictureViewModel.class);
                                                   this.navController = NavHostFragment.findNavController(this);
                                                   CoverLayoutBinding viewBinding = this.binding;
                                                   Intrinsics.checkNotNull(viewBinding);
                                                   // The root returned here is the inflated view
                                                   // itself, because the binding was built with
                                                   // rootLayout as its first argument.
                                                   return (LinearLayout) viewBinding.matrix;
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
            }
         }
      }

      // This is reached only when one of the nested lookups above returned null. getResourceName
      // turns the numeric ID into its resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the reference stops the fragment from holding the destroyed view tree. After
      // this, any checkNotNull on binding throws until onCreateView runs again.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("view", view);
      CoverLayoutBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      LinearLayout root = (LinearLayout) viewBinding.matrix;
      Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
      ParcelWriter.applyInsets(root);
      ParcelWriter.configureWindow(this, true, true);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ScanItemBinding) viewBinding.rotation).rightImageView.setVisibility(View.GONE);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ScanItemBinding) viewBinding.rotation).leftImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView recyclerView = (RecyclerView) viewBinding.anchorPoint;
      recyclerView.getContext();
      HoverGridLayoutManager layoutManager = new HoverGridLayoutManager(2, 0);
      // The layout manager starts with an empty header list, and -1 for both the header position
      // and the pending scroll position, so it begins with no header and no pending scroll.
      layoutManager.headerPositions = new ArrayList<>(0);
      layoutManager.spanSizeProvider = new SpanSizeProvider(0, layoutManager);
      layoutManager.headerPosition = -1;
      layoutManager.pendingScrollPosition = -1;
      layoutManager.pendingScrollOffset = 0;
      layoutManager.hoverEnabled = true;
      recyclerView.setLayoutManager(layoutManager);
      // setupAdapter installs the adapter that the getAdapter calls below read back, so it has to
      // run before them.
      AdapterAccess.setupAdapter(recyclerView, new PictureListCallbacks(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AdapterBuilder adapter = AdapterAccess.getAdapter((RecyclerView) viewBinding.anchorPoint);
      List models = adapter.getModels();
      // The models list is checked for mutability before the add, so a read-only list fails here
      // rather than later.
      TypeIntrinsics.asMutableList(models);
      // trailing "add" entry of the picture list
      models.add("add");
      // Changing the models list directly does not notify the RecyclerView, so an explicit full
      // refresh is needed for the new entry to appear.
      adapter.notifyDataSetChanged();
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      PictureListClickListener clickListener = new PictureListClickListener(this, 1);
      ((ImageView) viewBinding.matrixValues).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 2);
      ((TextView) viewBinding.skewAngle).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 3);
      ((TextView) viewBinding.skew).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 4);
      ((TextView) viewBinding.endOpacity).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 5);
      ((LinearLayout) viewBinding.skewMatrix).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 6);
      ((LinearLayout) viewBinding.postMatrix).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 7);
      ((LinearLayout) viewBinding.preMatrix).setOnClickListener(clickListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // This listener fires only for the pl_add child inside list items, while the next one fires
      // for the itemDocRoot child. The two item kinds therefore get separate callbacks from the
      // same adapter.
      AdapterAccess.getAdapter((RecyclerView) viewBinding.anchorPoint).setChildClickListener(new int[]{R.id.pl_add}, new PictureListCallbacks(this, 3));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AdapterAccess.getAdapter((RecyclerView) viewBinding.anchorPoint).setChildClickListener(new int[]{R.id.itemDocRoot}, new PictureListCallbacks(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      clickListener = new PictureListClickListener(this, 0);
      ((TextView) viewBinding.startOpacity).setOnClickListener(clickListener);
      PictureViewModel viewModel = this.ocrViewModel;
      // ocrViewModel is assigned in onCreateView, so this throw can only happen if that assignment
      // was skipped. The same guard is repeated before each later read.
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
         throw null;
      }
      LiveData picturesLiveData = viewModel.picturesLiveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      PictureListBinder binder = new PictureListBinder(this, 0);
      // Observing with the view lifecycle owner, not the fragment, removes the observer when the
      // view is destroyed, so updates never reach a nulled binding.
      picturesLiveData.observe(owner, new DelegatingObserver(binder, 8));
      viewModel = this.ocrViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
         throw null;
      }
      LiveData busyLiveData = viewModel.busyLiveData;
      owner = this.getViewLifecycleOwner();
      binder = new PictureListBinder(this, 1);
      busyLiveData.observe(owner, new DelegatingObserver(binder, 8));
      viewModel = this.ocrViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
         throw null;
      }
      owner = this.getViewLifecycleOwner();
      binder = new PictureListBinder(this, 2);
      DelegatingObserver observer = new DelegatingObserver(binder, 8);
      viewModel.pictureMapping.observe(owner, observer);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue("getViewLifecycleOwner(...)", owner);
      // Registering with the view lifecycle owner removes the callback automatically when the view
      // is destroyed, and adds it again on each new view.
      dispatcher.addCallback(owner, this.backPressedCallback);
      owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue("getViewLifecycleOwner(...)", owner);
      // The task runs in the view lifecycle's coroutine scope, so it is cancelled when the view is
      // destroyed. The null argument and the trailing 3 are passed straight to
      // CoroutineLauncher.launch.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new ProcessEachPictureTask(this, null), 3);
   }
}
