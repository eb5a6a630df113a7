/*
 * Binds a scan item layout whose root is a CardView holding a scan line view and two images, and
 * throws a NullPointerException naming the first required child that is missing.
 */
package app.ui.binding;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.velritec.pdf.ui.widget.ScanLineView;

import views.ViewFinder;
import app.viewbinding.Consumer;

public final class ScanItemBinding implements Consumer {
   public final CardView cardView;
   public final ScanLineView scanLineView;
   public final ImageView leftImageView;
   public final  ImageView rightImageView;

   public ScanItemBinding(CardView cardView, ScanLineView scanLineView, ImageView leftImageView, ImageView rightImageView) {
      this.cardView = cardView;
      this.scanLineView = scanLineView;
      this.leftImageView = leftImageView;
      this.rightImageView = rightImageView;
   }

   public static ScanItemBinding bind(View rootView) {
      // Unlike the other bindings here, the root is cast before any lookup, so a root that is not
      // a CardView throws ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;


      int missingIdRes;
      // Lookups run in the order scan line, left image, right image; the first one that returns
      // null sets missingIdRes, and the rest are skipped.
      ScanLineView scanLineView = (ScanLineView) ViewFinder.findChildViewById(rootView, R.id.scan_line_view);
      if (scanLineView != null) {
         ImageView leftImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.scan_left_image);
         if (leftImageView != null) {
            ImageView rightImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.scan_right_image);
            if (rightImageView != null) {
               return new ScanItemBinding(cardView, scanLineView, leftImageView, rightImageView);
            }

            missingIdRes = R.id.scan_right_image;
         } else {
            missingIdRes = R.id.scan_left_image;
         }
      } else {
         missingIdRes = R.id.scan_line_view;
      }

      // getResourceName gives the id's full resource name, so the message shows a readable name
      // rather than a number.
      String missingId = rootView.getResources().getResourceName(missingIdRes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
