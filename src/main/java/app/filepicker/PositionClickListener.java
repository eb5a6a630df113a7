/*
 * Click handler that calls jumpTo on a FileChooserHandler: kind 0 passes 9999 and every other kind
 * passes 0.
 */
package app.filepicker;

import android.view.View;

import T6.FileChooserHandler;

public final class PositionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FileChooserHandler owner;

    public PositionClickListener(FileChooserHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.jumpTo(9999);
                return;
            default:
                owner.jumpTo(0);
                return;
        }
    }
}
