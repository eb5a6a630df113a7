package app.list.ui;

import android.view.View;

import app.filepicker.TabSelector;
import app.main.FileChooserHandler;
import app.render.FileListAdapter;

import java.util.ArrayList;

/**
 * One listener for three actions chosen by kind: 1 selects a tab, 0 removes a row, and any other
 * value updates the handler's tab selection.
 */
public final class PositionClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Argument order is target, position, kind, unlike the field order.
     */
    public PositionClickListener(final Object o, final int n, final int t0) {
        this.kind = t0;
        this.target = o;
        this.position = n;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 1: {
                TabSelector adapter = (TabSelector) target;
                adapter.select(this.position, true);
                return;
            }
            case 0: {
                final FileListAdapter adapter2 = (FileListAdapter) target;
                final ArrayList files = adapter2.files;
                // position is fixed at creation and must still match the row's index at click
                // time. The list is changed before notifying, so the adapter's count agrees.
                // Rows after it are rebound so their positions stay current.
                files.remove(this.position);
                adapter2.notifyItemRemoved(this.position);
                adapter2.notifyItemRangeChanged(this.position, files.size() - this.position);
                return;
            }
            default: {
                final FileChooserHandler handler = (FileChooserHandler) this.target;
                final int position = this.position;
                handler.updateTabSelection(position);
                return;
            }
        }
    }
}
