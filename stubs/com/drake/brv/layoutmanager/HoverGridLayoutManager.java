/*
 * Working replacement for BRV's HoverGridLayoutManager (com.github.liangjingkanji:BRV): a grid
 * whose header rows (headerPositions) span the whole width through spanSizeProvider. The hover
 * state (headerPosition, pending scroll, hoverEnabled) is kept for the list's callers.
 */
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public class HoverGridLayoutManager extends GridLayoutManager {
    public List headerPositions;
    public GridLayoutManager.SpanSizeLookup spanSizeProvider;
    public int headerPosition = -1;
    public int pendingScrollPosition = -1;
    public int pendingScrollOffset;
    /**
     * Only stored; unlike BRV's manager, this grid never pins a header row.
     */
    public boolean hoverEnabled = true;

    public HoverGridLayoutManager(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                GridLayoutManager.SpanSizeLookup provider = HoverGridLayoutManager.this.spanSizeProvider;
                return provider != null ? provider.getSpanSize(position) : 1;
            }
        });
    }
}
