package layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

import java.util.List;

/** Span sizes of a hover grid: a header row takes the whole width, any other item one cell. */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final HoverGridLayoutManager layoutManager;

    public SpanSizeProvider(int kind, HoverGridLayoutManager layoutManager) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        List headers = this.layoutManager.headerPositions;
        // With no header positions every item takes one cell. Example: span count 3 and a header
        // at 0 give position 0 three cells and every other position one.
        if (headers != null && headers.contains(position)) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
