/*
 * Handles three clicks on the document list fragment, picked by index. Index 0 toggles the loading
 * state, 1 toggles between all files selected and none selected, and any other index starts
 * DocRefreshCoroutine with the fragment's view lifecycle owner. Each branch reads the fragment's
 * docViewModel when the click happens and throws if it is still null.
 */
package app.crop;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.pdf.FileListViewModel;
import com.velritec.pdf.ui.fragment.DocFragment;

import java.util.ArrayList;

public final class DocFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final DocFragment fragment;

    public DocFragmentClickListener(DocFragment docFragment, int i) {
        this.index = i;
        this.fragment = docFragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList;
        switch (this.index) {
            case 0:
                FileListViewModel docViewModel = fragment.docViewModel;
                if (docViewModel == null) {
                    Q7.i.h("docViewModel");
                    throw null;
                }
                // The old state is read before it is flipped because it decides the cleanup.
                // Leaving loading mode (isLoading true) also clears the items and publishes the
                // emptied list.
                boolean isLoading = docViewModel.isLoading();
                FileListViewModel docViewModel1 = fragment.docViewModel;
                if (docViewModel1 == null) {
                    Q7.i.h("docViewModel");
                    throw null;
                }
                docViewModel1.loadingState.j(Boolean.valueOf(!isLoading));
                if (isLoading) {
                    FileListViewModel docViewModel3 = fragment.docViewModel;
                    if (docViewModel3 == null) {
                        Q7.i.h("docViewModel");
                        throw null;
                    }
                    docViewModel3.items.clear();
                    docViewModel3.itemsLiveData.k(docViewModel3.items);
                    return;
                }
                return;
            case 1:
                FileListViewModel docViewModel2 = fragment.docViewModel;
                if (docViewModel2 == null) {
                    Q7.i.h("docViewModel");
                    throw null;
                }
                // Only the sizes are compared, not the contents. With 5 of 5 files in items, items
                // is cleared. With 2 of 5, items is cleared and refilled with all 5 files.
                if (docViewModel2.files.size() == docViewModel2.items.size()) {
                    arrayList = docViewModel2.items;
                    arrayList.clear();
                } else {
                    docViewModel2.items.clear();
                    arrayList = docViewModel2.items;
                    arrayList.addAll(docViewModel2.files);
                }
                // Both branches publish the same items list instance, not a copy.
                docViewModel2.itemsLiveData.k(arrayList);
                return;
            default:
                DocFragment docFragment = fragment;
                // The view's lifecycle owner is used here rather than the fragment itself, so the
                // refresh follows the view's lifetime.
                LifecycleOwner lifecycleOwner = docFragment.getViewLifecycleOwner();
                Q7.i.d("getViewLifecycleOwner(...)", lifecycleOwner);
                Z7.v_2.i(androidx.lifecycle.U_2.e(lifecycleOwner), null, new DocRefreshCoroutine(docFragment, null), 3);
                return;
        }
    }
}
