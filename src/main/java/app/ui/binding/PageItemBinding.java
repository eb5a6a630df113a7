/*
 * Binds a page item layout rooted at a ConstraintLayout by looking up six child views by id and
 * keeping them in typed fields. bind checks them in a fixed order and stops at the first missing
 * one, turning its id into a resource name for the error message.
 */
package app.ui.binding;

import com.velritec.pdf.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import app.viewbinding.Consumer;

public final class PageItemBinding implements Consumer {
   public final ConstraintLayout rootView;
   public final ImageView thumbnailView;
   public final ImageView previewView;
   public final TextView titleView;
   public final ImageView iconView;
   public final TextView subtitleView;
   public final TextView footerView;

   public PageItemBinding(ConstraintLayout rootView, ImageView thumbnailView, ImageView previewView, TextView titleView, ImageView iconView, TextView subtitleView, TextView footerView) {
      this.rootView = rootView;
      this.thumbnailView = thumbnailView;
      this.previewView = previewView;
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }

   public static PageItemBinding bind(View rootView) {
      // Holds the id of the first lookup that returned null; only the failure paths assign it.
      int missingIdRes;
      ImageView imageViewTitle = (ImageView) ViewFinder.findChildViewById(rootView, R.id.page_item_thumb);
      if (imageViewTitle != null) {
         // The root is cast only after the thumbnail is found, so a missing thumbnail is reported
         // before a wrongly typed root would be.
         ConstraintLayout rootView2 = (ConstraintLayout) rootView;
         ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.more_tools);
         if (imageView2 != null) {
            TextView tvAction = (TextView) ViewFinder.findChildViewById(rootView, R.id.page_item_title);
            if (tvAction != null) {
               ImageView starView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.doc_action);
               if (starView != null) {
                  TextView toolTV = (TextView) ViewFinder.findChildViewById(rootView, R.id.page_item_tool);
                  if (toolTV != null) {
                     TextView tvBg = (TextView) ViewFinder.findChildViewById(rootView, R.id.page_item_bg);
                     if (tvBg != null) {
                        // Local names differ from the fields they fill: page_item_thumb goes to
                        // thumbnailView, more_tools to previewView, page_item_title to titleView,
                        // doc_action to iconView, page_item_tool to subtitleView and page_item_bg
                        // to footerView.
                        return new PageItemBinding((ConstraintLayout)rootView2, imageViewTitle, imageView2, tvAction, starView, toolTV, tvBg);
                     }

                     missingIdRes = R.id.page_item_bg;
                  } else {
                     missingIdRes = R.id.page_item_tool;
                  }
               } else {
                  missingIdRes = R.id.doc_action;
               }
            } else {
               missingIdRes = R.id.page_item_title;
            }
         } else {
            missingIdRes = R.id.more_tools;
         }
      } else {
         missingIdRes = R.id.page_item_thumb;
      }

      // For example, if page_item_title is missing, the doc_action, page_item_tool and
      // page_item_bg lookups never run, and the message ends with the full resource name of
      // page_item_title.
      String missingId = rootView.getResources().getResourceName(missingIdRes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
