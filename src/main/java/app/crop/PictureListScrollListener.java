/*
 * Scroll callback whose scrollType decides how target is treated. Type 0 casts target to a
 * PictureListFragment and reports its current position together with the picture count through
 * updateScrollPosition. Any other type casts target to o_2 and recomputes its fields t, u, l, k, o
 * and n from the RecyclerView's scroll offsets. It then calls d with 1 or 0, depending on whether
 * either axis qualifies and on the field v.
 */
package app.crop;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.PictureViewModel;

import com.velritec.pdf.ui.fragment.PictureListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListScrollListener extends RecyclerView.OnScrollListener {
    public final int scrollType;
    public final Object target;

    public PictureListScrollListener(int scrollType, Object target) {
        this.scrollType = scrollType;
        this.target = target;
    }

    @Override // RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.scrollType) {
            case 0:
                PictureListFragment pictureListFragment = (PictureListFragment) this.target;
                int currentPosition = pictureListFragment.getCurrentPosition();
                PictureViewModel pictureViewModel = pictureListFragment.viewModel;
                if (pictureViewModel != null) {
                    pictureListFragment.updateScrollPosition(currentPosition, pictureViewModel.pictures.size());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
            default:
                // recomputes scrollbar visibility, thumb positions and sizes
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                androidx.recyclerview.widget.o_2 scroller = (androidx.recyclerview.widget.o_2) this.target;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minRange = scroller.a;
                // An axis qualifies only when its scroll range exceeds the visible extent and that
                // extent is at least minRange; with height 1000, range 4000 and minRange 200, t
                // becomes true.
                scroller.t = verticalRange - height > 0 && height >= minRange;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = horizontalRange - width > 0 && width >= minRange;
                boolean needsVertical = scroller.t;
                if (needsVertical || scroller.u) {
                    if (needsVertical) {
                        float heightF = height;
                        // Worked example with height 1000, range 4000 and offset 500: l = (500 +
                        // 500) * 1000 / 4000 = 250, and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) (((heightF / 2.0f) + verticalOffset) * heightF / verticalRange);
                        scroller.k = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        scroller.o = (int) (((widthF / 2.0f) + horizontalOffset) * widthF / horizontalRange);
                        scroller.n = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scroller.v;
                    // d(1) is called only from states 0 and 1; any other value of v is left
                    // untouched here.
                    if (state == 0 || state == 1) {
                        scroller.d(1);
                        return;
                    }
                    return;
                }
                // When neither axis qualifies, d(0) is called, but it is skipped when v is already
                // 0.
                if (scroller.v != 0) {
                    scroller.d(0);
                    return;
                }
                return;
        }
    }
}
