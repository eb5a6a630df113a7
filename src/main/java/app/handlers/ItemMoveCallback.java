/*
 * Drag-reorder handler whose onMove moves one item from the dragged holder's layout position to
 * the target's. Which store it changes is picked by kind. With kind 0 the host is a
 * PdfMergeActivity and two parallel lists move together. Any other kind treats the host as a
 * PictureListFragmentV2 and moves its view model's picture list.
 */
package app.handlers;

import com.velritec.pdf.data.bean.PdfMergeItem;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.activity.PdfMergeActivity;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import java.util.ArrayList;

import app.imageutil.EditSource;
import adapter.BindingViewHolder;
import app.pdf.PictureViewModel;
import app.touch.ItemTouchCallback;

public final class ItemMoveCallback extends ItemTouchCallback {
    /**
     * Selects the host type. The host passed in must match it, or onMove throws a
     * ClassCastException.
     */
    public final int kind;
    public final Object host;

    public ItemMoveCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onMove(BindingViewHolder holder, BindingViewHolder target) {
        switch (this.kind) {
            case 0:
                Q7.i.e("source", holder);
                Q7.i.e("target", target);
                int layoutPosition = holder.getLayoutPosition();
                int layoutPosition2 = target.getLayoutPosition();
                PdfMergeActivity pdfMergeActivity = (PdfMergeActivity) this.host;
                ArrayList<PdfMergeItem> arrayList = pdfMergeActivity.mergeItems;
                // The item is removed, then inserted at the target index. Moving 0 to 2 in [A, B,
                // C, D] gives [B, C, A, D].
                arrayList.add(layoutPosition2, arrayList.remove(layoutPosition));
                ArrayList<EditSource> arrayList2 = pdfMergeActivity.openDocuments;
                // The open documents move with the same indices, so entry i of both lists still
                // belongs to the same merge item.
                arrayList2.add(layoutPosition2, arrayList2.remove(layoutPosition));
                return;
            default:
                PictureListFragmentV2 pictureListFragmentV2 = (PictureListFragmentV2) this.host;
                Q7.i.e("source", holder);
                Q7.i.e("target", target);
                try {
                    int layoutPosition3 = holder.getLayoutPosition();
                    int layoutPosition4 = target.getLayoutPosition();
                    PictureViewModel pictureViewModel = pictureListFragmentV2.ocrViewModel;
                    if (pictureViewModel == null) {
                        Q7.i.h("ocrViewModel");
                        throw null;
                    }
                    // The picture list is moved once, by remove-then-insert at the target index.
                    PictureBean remove = (PictureBean) pictureViewModel.pictures.remove(layoutPosition3);
                    PictureViewModel pictureViewModel2 = pictureListFragmentV2.ocrViewModel;
                    if (pictureViewModel2 == null) {
                        Q7.i.h("ocrViewModel");
                        throw null;
                    }
                    pictureViewModel2.pictures.add(layoutPosition4, remove);
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

}
