/*
 * Routes a back press to one of four behaviours, chosen by the index given at construction. Index
 * 0 ends a loading state on a document fragment's view model, and index 1 ends a busy state on a
 * picture fragment's view model. Index 2 pops a FragmentManager back stack, and any other index
 * navigates up on a NavController. The target is cast to the type each branch expects, so index
 * and target must be paired to match. The two-argument constructor starts disabled, and the
 * single-fragment constructor starts enabled on the document branch.
 */
package app.crop;

import androidx.fragment.app.FragmentManager;

import app.pdf.FileListViewModel;
import app.pdf.PictureViewModel;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final int index;
    public final Object target;

    /**
     * Passing false leaves the callback disabled, so the dispatcher skips it until
     * setEnabled(true) is called. An index whose target has the wrong type fails with
     * ClassCastException on the first handled press.
     */
    public BackPressedCallback(int i, Object obj) {
        super(false);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.index) {
            case 0:
                DocFragment docFragment = (DocFragment) this.target;
                FileListViewModel docViewModel = docFragment.docViewModel;
                if (docViewModel == null) {
                    Q7.i.h("docViewModel");
                    throw null;
                }
                // An enabled callback consumes the press even when it is not loading, so in that
                // case the press does nothing rather than leaving the screen.
                if (docViewModel.isLoading()) {
                    FileListViewModel docViewModel2 = docFragment.docViewModel;
                    if (docViewModel2 == null) {
                        Q7.i.h("docViewModel");
                        throw null;
                    }
                    docViewModel2.loadingState.j(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                // This follows the same steps as case 0 for the picture list, but the busy flag is
                // read from busyLiveData instead of isLoading().
                PictureListFragmentV2 pictureListFragmentV2 = (PictureListFragmentV2) this.target;
                PictureViewModel pictureViewModel = pictureListFragmentV2.ocrViewModel;
                if (pictureViewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
                if (Q7.i.a(pictureViewModel.busyLiveData.d(), Boolean.TRUE)) {
                    PictureViewModel pictureViewModel2 = pictureListFragmentV2.ocrViewModel;
                    if (pictureViewModel2 != null) {
                        pictureViewModel2.busyLiveData.j(Boolean.FALSE);
                        return;
                    } else {
                        Q7.i.h("ocrViewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Pending transactions run first so the count includes entries that were committed
                // but not yet applied. Without this, a fragment added just before the press could
                // be missed and the callback disabled too early.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                    return;
                } else {
                    // With nothing to pop, this callback steps aside so the next handler gets the
                    // following presses.
                    setEnabled(false);
                    return;
                }
            // Every index other than 0 to 2 lands here, so its target must be a NavController.
            default:
                ((androidx.navigation.NavController) this.target).navigateUp();
                return;
        }
    }

    /**
     * Unlike the other constructor, this one is enabled from creation and is fixed to the document
     * branch.
     */
    public BackPressedCallback(DocFragment docFragment) {
        super(true);
        this.index = 0;
        this.target = docFragment;
    }
}
