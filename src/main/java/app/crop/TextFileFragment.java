/*
 * Shows the text of a file given by a Uri argument in a read-only EditText. onCreate takes the
 * Uri, onCreateView inflates the layout and builds the binding, and onViewCreated reads the file
 * as UTF-8, switching to GBK when that result looks misdecoded; onDestroyView releases the
 * binding.
 */
package app.crop;

import com.velritec.pdf.R;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import views.ViewFinder;
import app.imageutil.FileCache;
import app.task.ListenerTask;

public final class TextFileFragment extends Fragment {
   public ListenerTask binding;
   public Uri uri;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Arguments without a uri throw at once; with no arguments at all, uri stays null until
         // onViewCreated reaches its null check.
         Uri parcelable = (Uri)arguments.getParcelable("uri");
         if (parcelable == null) {
            throw new RuntimeException("\u672a\u627e\u5230uri");
         }

         this.uri = parcelable;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Q7.i.e("inflater", inflater);
      View view = inflater.inflate(R.layout.fragment_text_file, group, false);
      EditText editText = (EditText)ViewFinder.findView(view, R.id.cover_field_grid);
      if (editText != null) {
         FrameLayout layout = (FrameLayout)view;
         this.binding = new ListenerTask(10, layout, editText);
         return layout;
      } else {
         String resourceName = view.getResources().getResourceName(R.id.cover_field_grid);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      try {
         Q7.i.e("view", view);
         ListenerTask current = this.binding;
         Q7.i.b(current);
         ((EditText)current.second).setKeyListener(null);
         FileCache instance = FileCache.INSTANCE;
         Uri source = this.uri;
         if (source == null) {
            Q7.i.h("uri");
            throw null;
         }

         String text = FileCache.readText(source, "UTF-8");
         // An empty UTF-8 result is also retried as GBK.
         if (text.length() != 0) {
            // Collect replacement characters to detect a wrong decoding
            StringBuilder builder = new StringBuilder();
            int length = text.length();

            for (int i = 0; i < length; i++) {
               char c = text.charAt(i);
               if (c == 65533) {
                  builder.append(c);
               }
            }

            // One replacement character is tolerated; two or more trigger the GBK reread, e.g. a
            // text containing U+FFFD twice is read again, one containing it once is kept.
            if (builder.toString().length() > 1) {
               text = FileCache.readText(source, "GBK");
               Log.d("rocor", "GBK");
            }
         } else {
            text = FileCache.readText(source, "GBK");
            Log.d("rocor", "GBK");
         }

         current = this.binding;
         Q7.i.b(current);
         ((EditText)current.second).setText(text);
      } catch (Throwable thrown) {
         // rethrow never returns normally, so every Throwable, checked ones included, leaves this
         // method unchanged and the throw keyword here is never executed.
         throw rethrow(thrown);
      }
   }

   // Passes any exception from reading the file on unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time and does no check, so the original Throwable is thrown
      // as is without the caller declaring it.
      throw (T)thrown;
   }
}
