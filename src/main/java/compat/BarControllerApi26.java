package compat;

import android.view.Window;

import input.ImeController;

/** System bar appearance from API 26. */
public final class BarControllerApi26 extends BarControllerApi20 {
    public BarControllerApi26(Window window, ImeController ime) {
        // Adds nothing of its own; the compat controller does the work.
        super(window, ime);
    }
}
