/*
 * Handles three PdfPhotoFragment events, chosen by branch. Branch 0 toggles select-all, selecting
 * every position unless all are already selected, in which case it clears them. Branch 1 deletes
 * the selected photos from the adapter's source, highest position first, clears the selection, and
 * passes the list read from selectedImages.d() to selectedImages.j. Any other branch makes the
 * same PhotoOcrLauncher call as PhotoButtonClickListener's branch 0. The adapter's files list
 * holds the selected positions as Integers and is shared with the drag and list-update handlers.
 */
package app.crop;

import app.pdf.PdfExportViewModel;
import app.render.FileListAdapter;
import a6.EventListener;
import B.ResultCallback;
import app.ui.SelectionHost;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PhotoSelectionActionHandler implements EventListener {
    public final int branch;
    public final PdfPhotoFragment fragment;

    public PhotoSelectionActionHandler(PdfPhotoFragment pdfPhotoFragment, int branch) {
        this.branch = branch;
        this.fragment = pdfPhotoFragment;
    }

    @Override // a6.EventListener
    public final void onEvent(ResultCallback resultCallback) {
        boolean allSelected;
        int position;
        switch (branch) {
            case 0:
                Q7.i.e("it", resultCallback);
                PdfPhotoFragment selectFragment = fragment;
                FileListAdapter fileListAdapter = selectFragment.adapter;
                if (fileListAdapter == null) {
                    Q7.i.h("adapter");
                    throw null;
                }
                // An empty list only turns select-all off; files is left as it is and no rows are
                // redrawn.
                if (((List) fileListAdapter.source).size() == 0) {
                    SelectionHost selectionHost = (SelectionHost) fileListAdapter.host;
                    selectionHost.getClass();
                    SelectionHost.updateSelectAll(false);
                } else {
                    ArrayList arrayList = fileListAdapter.files;
                    // The toggle compares counts, not contents. With 5 photos and 5 selected it
                    // clears to none and reports false. With 5 photos and 2 selected it selects
                    // positions 0–4 and reports true.
                    boolean wasAllSelected = arrayList.size() == ((List) fileListAdapter.source).size();
                    // Clearing first means the fill below can never add a position twice.
                    arrayList.clear();
                    if (!wasAllSelected) {
                        for (position = 0; position < ((List) fileListAdapter.source).size(); position++) {
                            arrayList.add(Integer.valueOf(position));
                        }
                        allSelected = true;
                    } else {
                        allSelected = false;
                    }
                    SelectionHost selectionHost2 = (SelectionHost) fileListAdapter.host;
                    selectionHost2.getClass();
                    SelectionHost.updateSelectAll(allSelected);
                    fileListAdapter.notifyDataSetChanged();
                }
                return;
            case 1:
                Q7.i.e("it", resultCallback);
                PdfPhotoFragment deleteFragment = fragment;
                FileListAdapter fileListAdapter2 = deleteFragment.adapter;
                if (fileListAdapter2 == null) {
                    Q7.i.h("adapter");
                    throw null;
                }
                // With nothing selected there is nothing to delete, and the view model is not
                // updated.
                if (!fileListAdapter2.files.isEmpty()) {
                    FileListAdapter fileListAdapter3 = deleteFragment.adapter;
                    if (fileListAdapter3 == null) {
                        Q7.i.h("adapter");
                        throw null;
                    }
                    ArrayList selected = fileListAdapter3.files;
                    Q7.i.e("<this>", selected);
                    // Highest position first: for selections [1,3], index 3 is removed and then
                    // index 1, and both still name their original items. In ascending order,
                    // removing 1 would shift the item at 4 down to 3, and that item would be
                    // removed instead.
                    java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.reverseOrder();
                    List sortedPositions;
                    // Selected positions are sorted with comparator reverseOrder() before removal. Each
                    // remove shifts later indices, so the order of this list decides which items
                    // get removed.
                    if (selected.size() <= 1) {
                        // Zero or one position needs no sorting, so the list goes to D7.k_2.V as
                        // it is.
                        sortedPositions = D7.k_2.V(selected);
                    } else {
                        Object[] positions = selected.toArray(new Object[0]);
                        Q7.i.e("<this>", positions);
                        if (positions.length > 1) {
                            Arrays.sort(positions, comparator);
                        }
                        // The sorted copy only sets the removal order; files itself stays in its
                        // own order.
                        sortedPositions = kotlin.collections.ArraysKt.asList(positions);
                    }
                    PdfExportViewModel pdfExportViewModel = deleteFragment.pdfCreationViewModel;
                    if (pdfExportViewModel == null) {
                        Q7.i.h("pdfCreationViewModel");
                        throw null;
                    }
                    List list = (List) pdfExportViewModel.selectedImages.d();
                    // When selectedImages.d() yields null, nothing is removed and the selection
                    // stays as it was.
                    if (list != null) {
                        Iterator it = sortedPositions.iterator();
                        while (it.hasNext()) {
                            // Each position is an index into adapter.source, so files must match
                            // that list. A position at or beyond its size makes remove throw
                            // IndexOutOfBoundsException.
                            int intValue = ((Number) it.next()).intValue();
                            FileListAdapter fileListAdapter4 = deleteFragment.adapter;
                            if (fileListAdapter4 == null) {
                                Q7.i.h("adapter");
                                throw null;
                            }
                            ((List) fileListAdapter4.source).remove(intValue);
                        }
                        FileListAdapter fileListAdapter5 = deleteFragment.adapter;
                        if (fileListAdapter5 == null) {
                            Q7.i.h("adapter");
                            throw null;
                        }
                        // The removed positions no longer exist, so the whole selection is dropped
                        // rather than shifted.
                        fileListAdapter5.files.clear();
                        PdfExportViewModel pdfExportViewModel2 = deleteFragment.pdfCreationViewModel;
                        if (pdfExportViewModel2 == null) {
                            Q7.i.h("pdfCreationViewModel");
                            throw null;
                        }
                        // The list passed here is the one read from selectedImages.d() before the
                        // removals, not adapter.source. It reflects the deletions only when both
                        // are the same list object.
                        pdfExportViewModel2.selectedImages.j(list);
                        return;
                    }
                    return;
                }
                return;
            default:
                Q7.i.e("it", resultCallback);
                PdfPhotoFragment launchFragment = fragment;
                // A detached fragment ignores the event.
                androidx.fragment.app.FragmentActivity activity = launchFragment.getActivity();
                if (activity != null) {
                    Z7.v_2.i(androidx.lifecycle.U_2.e(launchFragment), null, new PhotoOcrLauncher(launchFragment, activity, null), 3);
                    return;
                }
                return;
        }
    }
}
