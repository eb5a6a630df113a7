/*
 * Runs the merge screen as the document menu opens it, with one PDF passed as the uri extra. The
 * test adds a second PDF through the folder picker, swaps the two rows by dragging, and merges
 * them. Page counts are traced through: a 2-page and a 3-page PDF must come out as one new saved
 * PDF of 5 pages. That PDF is found by comparing the saved PDFs before and after the merge.
 */
package com.velritec.pdf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.velritec.pdf.AppRun;

import app.dialog2.FolderPickerDialog;
import app.file.FileUtils;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Merge as the document menu starts it: one PDF given, a second added with the picker, then merged. */
@RunWith(RobolectricTestRunner.class)
public class PdfMergeActivityTest {

    @Test
    public void mergesTwoPdfsIntoOneWithAllPages() throws Exception {
        // A picker that an earlier test left open in this process would keep the next one from opening.
        FolderPickerDialog.instance = null;
        // Cleared for the same reason as the folder picker above.
        app.filepicker.PickerLauncher.instance = null;
        File dir = ApplicationProvider.getApplicationContext().getFilesDir();
        // The two blank PDFs have 2 and 3 pages, so each can be told apart by its page count after
        // the swap.
        File first = PdfTestFiles.blankPdf(dir, "first.pdf", 2, null);
        File second = PdfTestFiles.blankPdf(dir, "second.pdf", 3, null);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PdfMergeActivity.class)
                .putExtra("uri", Uri.fromFile(first));
        PdfMergeActivity activity = Robolectric.buildActivity(PdfMergeActivity.class, intent).setup().get();
        // The given document loads off the main thread; this waits until it shows as the single
        // merge row.
        PdfTestFiles.waitFor(() -> activity.mergeItems.size() == 1);
        assertEquals(1, activity.mergeItems.size());

        activity.binding.addBnt.performClick();
        PdfTestFiles.waitFor(() -> FolderPickerDialog.instance != null && FolderPickerDialog.instance.getView() != null);
        FolderPickerDialog picker = FolderPickerDialog.instance;
        assertNotNull(picker);
        // The selection is written straight into the picker's adapter instead of tapping a row,
        // and the button looked up by its id confirms it.
        picker.adapter.selected.add(FileUtils.getFileInfoFromUri(Uri.fromFile(second)));
        picker.getView().findViewById(2131230913).performClick();
        PdfTestFiles.waitFor(() -> activity.mergeItems.size() == 2);
        assertEquals(2, activity.mergeItems.size());

        // The second row dragged onto the first: the rows and their documents swap together.
        AppRun.dragOntoRowAbove(activity.binding.list, 1);
        // After the swap the 3-page document leads: its row and its open document moved together.
        assertEquals("second", activity.mergeItems.get(0).getFileInfo().fileName);
        assertEquals(3, activity.openDocuments.get(0).pageCount());
        assertEquals(2, activity.openDocuments.get(1).pageCount());

        // The saved PDFs are listed before merging, so the new one is found by difference even if
        // earlier tests left files.
        List<File> before = PdfTestFiles.savedPdfs();
        // This button starts the merge, and the screen finishes once the work is done.
        activity.binding.clearBnt.performClick();
        PdfTestFiles.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        List<File> merged = PdfTestFiles.savedPdfs();
        merged.removeAll(before);
        assertEquals(1, merged.size());
        // 2 + 3 = 5 pages, whichever order the rows are in.
        assertEquals(5, PdfTestFiles.pageCount(merged.get(0)));
    }
}
