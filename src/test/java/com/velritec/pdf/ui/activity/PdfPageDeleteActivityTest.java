package com.velritec.pdf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Page delete as the tools screen starts it: select a page, delete it, save the shorter PDF. */
@RunWith(RobolectricTestRunner.class)
public class PdfPageDeleteActivityTest {

    @Test
    public void deletesSelectedPageAndSavesTheRest() throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getFilesDir();
        File source = PdfTestFiles.blankPdf(dir, "three.pdf", 3, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PdfPageDeleteActivity.class)
                .putExtra("uri", Uri.fromFile(source));
        PdfPageDeleteActivity activity = Robolectric.buildActivity(PdfPageDeleteActivity.class, intent).setup().get();
        RecyclerView pages = activity.binding.rvPages;
        // Pages are rendered off the main thread, so the middle page's row exists only once the
        // adapter has bound it.
        PdfTestFiles.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        assertEquals(3, pages.getAdapter().getItemCount());

        // A tap on the middle row selects that page alone, leaving pages one and three.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.adapter.selectedPages.size());
        activity.binding.reBnt.performClick();
        // Deleting runs asynchronously; the list drops from 3 rows to 2 only when it is done.
        PdfTestFiles.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.document.pageCount());

        // The snapshot taken before saving lets only the newly written file be counted, whatever
        // earlier tests left behind.
        List<File> before = PdfTestFiles.savedPdfs();
        activity.binding.setBnt.performClick();
        PdfTestFiles.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        List<File> saved = PdfTestFiles.savedPdfs();
        saved.removeAll(before);
        assertEquals(1, saved.size());
        assertEquals(2, PdfTestFiles.pageCount(saved.get(0)));
    }

    @Test
    public void refusesToDeleteEveryPage() throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getFilesDir();
        File source = PdfTestFiles.blankPdf(dir, "two.pdf", 2, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PdfPageDeleteActivity.class)
                .putExtra("uri", Uri.fromFile(source));
        PdfPageDeleteActivity activity = Robolectric.buildActivity(PdfPageDeleteActivity.class, intent).setup().get();
        RecyclerView pages = activity.binding.rvPages;
        PdfTestFiles.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);

        // Both pages of a two-page document are selected, so the delete would leave nothing and is
        // refused with a message.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.binding.reBnt.performClick();
        PdfTestFiles.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(com.velritec.pdf.R.string.filter_all_deny), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.document.pageCount());
    }
}
