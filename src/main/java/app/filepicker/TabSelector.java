/*
 * Tracks which TabView in a row of tabs is selected. It shows the indicator only on the matching
 * tab and, when asked, tells the owning FolderPickerDialog to open that tab's storage.
 */
package app.filepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dialog2.FolderPickerDialog;

import com.velritec.pdf.R;

import widgets.ToggleableView;

import java.util.ArrayList;

public final class TabSelector {
    /**
     * One entry per tab, each pairing a label string resource with an icon drawable, in the order
     * file, recent, storage.
     */
    public static final int[][] tabStyles = {new int[]{R.string.file, R.drawable.folder}, new int[]{R.string.recent_files, R.drawable.doc_recent}, new int[]{R.string.storage, R.drawable.doc_sdcard}};
    public LinearLayout container;
    public int[] tabIds;
    public ArrayList tabs;
    public ToggleableView listener;
    public int selected;

    public final void select(int i, boolean notify) {
        selected = i;
        for (int idx = 0; idx < tabs.size(); idx++) {
            TabView tab = (TabView) tabs.get(idx);
            // Tabs are matched by their own index field, not by list position. The other tabs set
            // their indicator to INVISIBLE, so it keeps its space and the layout does not shift.
            boolean isSelected = tab.index == i;
            ViewGroup indicator = tab.findViewById(R.id.indicator);
            if (isSelected) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        // With notify false only the indicators change, and openStorage is not called.
        if (notify) {
            Integer tab = i;
            ((FolderPickerDialog) listener.owner).openStorage(tab);
        }
    }
}
