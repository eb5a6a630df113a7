/*
 * A single click listener whose behaviour is chosen by the kind fixed at construction. In each
 * branch, target and owner are cast to the types that branch expects, so mismatched arguments
 * raise ClassCastException on click. The selection branches toggle Integer positions in an adapter
 * list and then refresh that one row.
 */
package app.render;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;
import app.file.StorageDefaults;
import app.images.ImageSelectionHost;
import app.util.AppLog;

import com.youth.banner.adapter.BannerAdapter;

/**
 * Click listener shared by several views.
 *
 * <p>{@code kind} 0 = image item click, 1 = page item click, 2 = banner item click,
 * 3 = storage folder access request, other = dialog dismissal.
 */
public final class ItemClickHandler implements android.view.View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object owner;

   public ItemClickHandler(int kind, Object target, Object owner) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final void onClick(android.view.View v) {
      switch (kind) {
         case 0: {
            ImageViewHolder imageHolder = (ImageViewHolder) target; FileListAdapter fileListAdapter = (FileListAdapter) owner;
            // The position is read at click time, so it reflects moves made since the row was
            // bound.
            int currentPosition = imageHolder.getLayoutPosition();
            /* 把选中的位置放到数组 */
            if (fileListAdapter.files.contains(currentPosition))
            {
               // The cast selects remove(Object), which removes the Integer value rather than an
               // index: position 2 in [5, 2] removes the element 2.
               fileListAdapter.files.remove((Object) currentPosition);
            }
            else
            {
               fileListAdapter.files.add(currentPosition);
            }
            // An empty source never counts as all selected, even though both sizes are 0.
            boolean isAllSelected =
                    (!((java.util.List<?>) fileListAdapter.source).isEmpty())
                            && (fileListAdapter.files.size() == ((java.util.List<?>) fileListAdapter.source).size());
            /* 执行回调 */

            ImageSelectionHost.updateSelectAll(isAllSelected);
            fileListAdapter.notifyItemChanged(currentPosition);
            break;
         }
         case 1: {
            PdfPagesAdapter pdfPagesAdapter = (PdfPagesAdapter) target; PageViewHolder abstractViewHolder = (PageViewHolder) owner;
            if (pdfPagesAdapter.selectedPages.contains(abstractViewHolder.getLayoutPosition())) {
               pdfPagesAdapter.selectedPages.remove((Object) abstractViewHolder.getLayoutPosition());
            } else {
               pdfPagesAdapter.selectedPages.add(abstractViewHolder.getLayoutPosition());
            }

            // Passing the 0 payload makes PdfPagesAdapter run its partial bind, which updates only
            // the badge and does not start a new render.
            pdfPagesAdapter.notifyItemChanged(abstractViewHolder.getLayoutPosition(), Integer.valueOf(0));
            break;
         }
         case 2: {
            BannerAdapter bannerAdapter = (BannerAdapter) target; RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
            // The banner's own item listener sits on the row view.
            if (v != holder.itemView) {
               // Clicking the row view itself skips this call, which would otherwise call back
               // into this listener endlessly.
               holder.itemView.performClick();
            }
            break;
         }
         case 3: {
            int storageState = StorageDefaults.defaultStorage;
            android.app.Activity activity = (android.app.Activity) target; android.app.Dialog dialog = (android.app.Dialog) owner;
            final String AUTHORITY = "com.android.externalstorage.documents";
            final int STORAGE_PERMISSION_CODE = 11289;
            // Points the picker at the primary volume's Android/data folder, where %3A and %2F
            // encode ':' and '/'.
            android.net.Uri treeUri = android.net.Uri.parse("content://" + AUTHORITY + "/tree/primary%3AAndroid%2Fdata");
            android.net.Uri uri = android.provider.DocumentsContract.buildDocumentUriUsingTree(treeUri, android.provider.DocumentsContract.getTreeDocumentId(treeUri));
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE);
            // Asks for read, write, persistable and prefix grants on the chosen tree.
            intent.setFlags(
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | android.content.Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI, uri);
            // The result comes back to the activity's onActivityResult under
            // STORAGE_PERMISSION_CODE.
            activity.startActivityForResult(intent, STORAGE_PERMISSION_CODE);
            // Passing 0, 0 suppresses the transition animation.
            activity.overridePendingTransition(0, 0);
            dialog.dismiss();
            break;
         }
         default: {
            AlertDialog alertDialog = (AlertDialog) target; app.callbacks.RequestResultCallback fragment = (app.callbacks.RequestResultCallback) owner;
            if (alertDialog != null) {
               // A failure to dismiss is logged and swallowed, so the callback below still runs.
               try {
                  alertDialog.dismiss();
               } catch (Exception e) {
                  AppLog.g(e);
               }
            }
            ((listener.ResponseListener) fragment.Y).onSuccess(null);
            break;
         }
      }
   }
}
