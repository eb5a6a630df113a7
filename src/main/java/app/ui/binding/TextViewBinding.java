/*
 * Binds a list item layout rooted at a ConstraintLayout that must contain the item_merge_delete
 * view, a thumbnail and a title, and keeps only the title TextView.
 */
package app.ui.binding;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import app.viewbinding.Consumer;

public final class TextViewBinding implements Consumer {
   public final TextView textView;

   public TextViewBinding(TextView textView) {
      this.textView = textView;
   }

   public static TextViewBinding bind(View rootView) {
      int missingIdRes;
      // All three views are required. Lookups run item_merge_delete, thumbnail, then title, and
      // the first missing one is named in the NullPointerException, so a layout without
      // item_merge_delete fails even though that view is not kept.
      ImageView imageViewTitle = (ImageView) ViewFinder.findChildViewById(rootView, R.id.item_merge_delete);
      if (imageViewTitle != null) {
         ImageView textMessageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.page_item_thumb);
         if (textMessageView != null) {
            TextView textViewText = (TextView) ViewFinder.findChildViewById(rootView, R.id.page_item_title);
            if (textViewText != null) {
               ConstraintLayout rootView2 = (ConstraintLayout) rootView;
               return new TextViewBinding(textViewText);
            }

            missingIdRes = R.id.page_item_title;
         } else {
            missingIdRes = R.id.page_item_thumb;
         }
      } else {
         missingIdRes = R.id.item_merge_delete;
      }

      String missingId = rootView.getResources().getResourceName(missingIdRes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
