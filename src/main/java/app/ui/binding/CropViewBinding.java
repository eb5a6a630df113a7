/*
 * Typed wrapper for a layout whose root view is itself a CropView; both factories reject a null
 * root and cast the root directly, with no child lookup.
 */
package app.ui.binding;

import android.view.View;

import com.velritec.pdf.ui.widget.CropView;

import app.viewbinding.Consumer;

public final class CropViewBinding implements Consumer {
   public final CropView cropView;

   public CropViewBinding(CropView cropView) {
      this.cropView = cropView;
   }

   public static CropViewBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root of any other view type fails here with ClassCastException.
         CropView rootView2 = (CropView) rootView;
         return new CropViewBinding((CropView)rootView2);
      }
   }

   /** Same as {@link #bind(View)}, under the name the crop list callbacks look up. */
   public static CropViewBinding a(View rootView) {
      return bind(rootView);
   }
}
