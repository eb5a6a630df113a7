/*
 * Typed wrapper for a layout whose root is a single ImageView; bind rejects a null root with
 * NullPointerException and casts it, so any other view type throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.viewbinding.Consumer;

public final class ImageViewBinding implements Consumer {
   public final ImageView imageView;

   public ImageViewBinding(ImageView imageView) {
      this.imageView = imageView;
   }

   public static ImageViewBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ImageView rootView2 = (ImageView) rootView;
         return new ImageViewBinding(rootView2);
      }
   }
}
