package compat;

import android.view.Window;

import input.ImeController;

/** System bar appearance from API 30. */
public final class BarControllerApi30 extends BarControllerApi20 {
    public BarControllerApi30(Window window, ImeController ime) {
        // Adds nothing of its own; the compat controller does the work.
        super(window, ime);
    }
}
