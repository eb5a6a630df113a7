/*
 * Edits the crop of one picture chosen by the "position" argument from the activity-scoped
 * PictureViewModel list. onCreate reads the position, onCreateView builds the binding, and
 * onViewCreated loads the picture through PictureBean.copyOf, then calls refreshSelection and
 * attaches the click and crop-point listeners. refreshSelection needs both picture and binding to
 * be set, so it can only run between onViewCreated and onDestroyView. It keeps two option texts in
 * step with the picture's smart flag and starts a coroutine that loads the crop image.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import app.pdf.PictureViewModel;

import app.ui.binding.DocBinding;
import app.ui.binding.ItemCameraOptionBinding;

import app.crop.LoadCropImageContinuation;
import app.crop.SingleCropActionListener;

import app.util.ParcelWriter;

import app.worker.ConfirmCallback;

import coroutines.CoroutineLauncher;

import jvm.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.widget.CropView;

public final class SingleCropFragment extends Fragment {
   public DocBinding binding;
   public PictureViewModel ocrViewModel;
   /**
    * -1 is the value kept when no "position" argument was supplied; the value must index the view
    * model's pictures list when the view is created.
    */
   public int position = -1;
   public PictureBean picture;

   /**
    * Exactly one option is marked selected: the first when picture.isSmart() is false and the
    * second when it is true. forceFull is passed unchanged to the image-loading coroutine, which
    * runs in the view lifecycle scope and is cancelled when the view is destroyed.
    */
   public final void refreshSelection(boolean forceFull) {
      DocBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      TextView firstText = ((ItemCameraOptionBinding) viewBinding.cameraOptions).firstText;
      PictureBean current = this.picture;
      // picture is only assigned in onViewCreated, so calling this method before that point throws
      // an uninitialized property exception here.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("picture");
         throw null;
      }
      firstText.setSelected(!current.isSmart());
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      TextView secondText = ((ItemCameraOptionBinding) viewBinding.cameraOptions).secondText;
      current = this.picture;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("picture");
         throw null;
      }
      secondText.setSelected(current.isSmart());
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue("getViewLifecycleOwner(...)", owner);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new LoadCropImageContinuation(this, forceFull, null), 3);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BaseBundle arguments = this.getArguments();
      // With no arguments bundle, or no "position" key in it, position stays at -1.
      if (arguments != null) {
         this.position = arguments.getInt("position", -1);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_single_crop, container, false);
      // missingId tracks the next ID to look up, so the exception below names the first view that
      // was absent.
      int missingId = R.id.crop_container;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.crop_container);
      if (headerLayout != null) {
         missingId = R.id.iv_back;
         ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
         if (imageView != null) {
            missingId = R.id.pl_edit;
            CropView cropView = (CropView) ViewBindings.findChildViewById(view, R.id.pl_edit);
            if (cropView != null) {
               missingId = R.id.ll_rotate;
               LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_rotate);
               if (footerLayout != null) {
                  missingId = R.id.iv_smart;
                  ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_smart);
                  if (secondImageView != null) {
                     missingId = R.id.ll_ok;
                     LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_ok);
                     if (actionLayout != null) {
                        missingId = R.id.camera_options;
                        View cameraOptionsView = ViewBindings.findChildViewById(view, R.id.camera_options);
                        if (cameraOptionsView != null) {
                           ItemCameraOptionBinding cameraOptions = ItemCameraOptionBinding.bind(cameraOptionsView);
                           // Unlike the lookups above, missingId is set to editor_divider only
                           // after this lookup fails. The thrown message still names
                           // editor_divider because control falls straight through to the throw.
                           View extraView = ViewBindings.findChildViewById(view, R.id.editor_divider);
                           if (extraView != null) {
                              LinearLayout rootLayout = (LinearLayout) view;
                              // The binding is filled field by field after construction. Each
                              // reference is non-null, since every lookup above succeeded.
                              DocBinding docBinding = new DocBinding(0);
                              docBinding.root = rootLayout;
                              docBinding.headerLayout = headerLayout;
                              docBinding.imageView = imageView;
                              docBinding.cropView = cropView;
                              docBinding.footerLayout = footerLayout;
                              docBinding.secondImageView = secondImageView;
                              docBinding.actionLayout = actionLayout;
                              docBinding.cameraOptions = cameraOptions;
                              docBinding.extraView = extraView;
                              this.binding = docBinding;
                              return rootLayout;
                           }
                           missingId = R.id.editor_divider;
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the destroyed views. refreshSelection and the listeners read
      // binding through checkNotNull and would throw after this point.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("view", view);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
      this.ocrViewModel = (PictureViewModel) new ViewModelProvider(activity).get(PictureViewModel.class);
      // The fragment edits the result of PictureBean.copyOf, not the list entry it fetched. Any
      // mismatch between position and the list's size surfaces here, when the view is created.
      this.picture = PictureBean.copyOf((PictureBean) this.ocrViewModel.pictures.get(this.position));
      DocBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      LinearLayout root = (LinearLayout) viewBinding.root;
      Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
      ParcelWriter.applyInsets(root);
      // The first load passes forceFull as false. It must come after picture is assigned, because
      // refreshSelection reads picture.
      this.refreshSelection(false);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ItemCameraOptionBinding) viewBinding.cameraOptions).firstText.setOnClickListener(new SingleCropActionListener(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ItemCameraOptionBinding) viewBinding.cameraOptions).secondText.setOnClickListener(new SingleCropActionListener(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      SingleCropActionListener actionListener = new SingleCropActionListener(this, 2);
      ((LinearLayout) viewBinding.headerLayout).setOnClickListener(actionListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      actionListener = new SingleCropActionListener(this, 3);
      ((LinearLayout) viewBinding.footerLayout).setOnClickListener(actionListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      actionListener = new SingleCropActionListener(this, 4);
      ((LinearLayout) viewBinding.actionLayout).setOnClickListener(actionListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      actionListener = new SingleCropActionListener(this, 5);
      ((ImageView) viewBinding.imageView).setOnClickListener(actionListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      actionListener = new SingleCropActionListener(this, 6);
      ((ImageView) viewBinding.secondImageView).setOnClickListener(actionListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ConfirmCallback cropPointsListener = new ConfirmCallback(9, this);
      ((CropView) viewBinding.cropView).setCropPointsListener(cropPointsListener);
   }
}
