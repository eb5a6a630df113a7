package compat;

import android.view.Window;

import input.ImeController;

/** System bar appearance from API 35. */
public final class BarControllerApi35 extends BarControllerApi20 {
    public BarControllerApi35(Window window, ImeController ime) {
        // Adds nothing of its own; the compat controller does the work.
        super(window, ime);
    }
}
