package i6;

import android.view.View;

import T6.FileChooserHandler;

import app.filepicker.TabSelector;

/**
 * Click of a tab that selects an index: kind 1 a storage tab of a TabSelector, kind 2 a file type
 * tab of a FileChooserHandler.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    /**
     * index is fixed per listener, so each tab needs its own listener.
     */
    public IndexedClickListener(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((TabSelector) this.target).select(this.index, true);
                return;
            // Every kind other than 1 lands here, so target must be a FileChooserHandler.
            default:
                ((FileChooserHandler) this.target).jumpTo(this.index);
        }
    }
}
