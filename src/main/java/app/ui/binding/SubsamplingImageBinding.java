/*
 * Binds a layout rooted at a LinearLayout that contains a SubsamplingScaleImageView with id
 * subsampling_image, and keeps only that image view.
 */
package app.ui.binding;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.LinearLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.viewbinding.Consumer;
import views.ViewFinder;
public final class SubsamplingImageBinding implements Consumer {
   public final SubsamplingScaleImageView imageView;

   public SubsamplingImageBinding(SubsamplingScaleImageView imageView) {
      this.imageView = imageView;
   }

   public static SubsamplingImageBinding bind(View rootView) {
      SubsamplingScaleImageView imageViewTitle = (SubsamplingScaleImageView) ViewFinder.findChildViewById(rootView, R.id.subsampling_image);
      // A missing image view throws NullPointerException carrying the id's full resource name,
      // instead of returning a binding with a null field.
      if (imageViewTitle == null) {
         String missingId = rootView.getResources().getResourceName(R.id.subsampling_image);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         LinearLayout rootView2 = (LinearLayout) rootView;
         return new SubsamplingImageBinding(imageViewTitle);
      }
   }
}
