/*
 * ItemTouchHelper callback that lets the user drag photos in a PdfPhotoFragment's list to reorder
 * them, with swiping disabled. onMove moves the Uri inside the adapter's source list and rewrites
 * the adapter's files list of selected positions, so each selection follows its photo. It then
 * notifies the adapter of the move. Whenever the selected holder changes, onSelectedChanged passes
 * 0 to the view model's exportStatus.j0.
 */
package app.crop;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.PdfExportViewModel;
import app.render.FileListAdapter;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class PhotoItemTouchCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    public final PdfPhotoFragment fragment;

    public PhotoItemTouchCallback(PdfPhotoFragment pdfPhotoFragment) {
        this.fragment = pdfPhotoFragment;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        Q7.i.e("recyclerView", recyclerView);
        Q7.i.e("viewHolder", viewHolder);
        // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8) as drag flags, with 0 as swipe flags. Items can
        // therefore be dragged in every direction and never swiped.
        return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder target) {
        Q7.i.e("recyclerView", recyclerView);
        Q7.i.e("viewHolder", viewHolder);
        // The layout positions of the dragged holder and the target holder serve as the old and
        // new index in both source and files.
        int layoutPosition = viewHolder.getLayoutPosition();
        int layoutPosition2 = target.getLayoutPosition();
        FileListAdapter fileListAdapter = this.fragment.adapter;
        if (fileListAdapter == null) {
            Q7.i.h("adapter");
            throw null;
        }
        // Equal positions need no change, but true is still returned.
        if (layoutPosition != layoutPosition2) {
            // Removing and then adding at the destination shifts the items in between by one. For
            // example, moving 1 to 3 in [a,b,c,d] gives [a,c,d,b].
            Uri uri = (Uri) ((List) fileListAdapter.source).remove(layoutPosition);
            ((List) fileListAdapter.source).add(layoutPosition2, uri);
            ArrayList arrayList = fileListAdapter.files;
            // Boxing with Integer.valueOf makes this remove the element equal to the old position,
            // not the element at that index. removed records whether the dragged photo was
            // selected.
            boolean removed = arrayList.remove(Integer.valueOf(layoutPosition));
            // Shift the remaining selected positions to follow the moved item
            int index = 0;
            // Moving up, for example from 3 to 1: selected positions 1 and 2 become 2 and 3, which
            // frees position 1.
            if (layoutPosition > layoutPosition2) {
                for (Object obj : arrayList) {
                    int next = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) obj).intValue();
                    if (layoutPosition2 <= intValue && intValue < layoutPosition) {
                        // ArrayList.set replaces an element in place without a structural change,
                        // so changing the list inside this for-each does not raise
                        // ConcurrentModificationException.
                        arrayList.set(index, Integer.valueOf(intValue + 1));
                    }
                    index = next;
                }
            } else {
                // Moving down, for example from 1 to 3: selected positions 2 and 3 become 1 and 2,
                // which fills the gap left at 1.
                for (Object obj2 : arrayList) {
                    int next = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue2 = ((Number) obj2).intValue();
                    if (layoutPosition + 1 <= intValue2 && intValue2 <= layoutPosition2) {
                        arrayList.set(index, Integer.valueOf(intValue2 - 1));
                    }
                    index = next;
                }
            }
            // The dragged photo's selection is added back at its new position after the loop, so
            // the shift does not move it again.
            if (removed) {
                arrayList.add(Integer.valueOf(layoutPosition2));
            }
            fileListAdapter.notifyItemMoved(layoutPosition, layoutPosition2);
        }
        // true tells ItemTouchHelper the move was handled, including the equal-position case.
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSelectedChanged(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs for every actionState, including the idle state ItemTouchHelper reports when a drag
        // ends, where viewHolder may be null; viewHolder is never read here.
        PdfExportViewModel pdfExportViewModel = this.fragment.pdfCreationViewModel;
        if (pdfExportViewModel == null) {
            Q7.i.h("pdfCreationViewModel");
            throw null;
        }
        pdfExportViewModel.exportStatus.j0((Number) 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction) {
        // Swipe flags are 0, so nothing is removed here.
        Q7.i.e("viewHolder", viewHolder);
    }
}
