package dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Cancels the dialog once its sheet has been swiped away. */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetDialog dialog;

    public SheetCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Only the hidden state counts; dragging and settling leave the dialog open. Cancel also
        // fires the dialog's cancel listener.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    /**
     * No work per slide frame.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
