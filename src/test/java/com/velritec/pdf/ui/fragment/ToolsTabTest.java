package com.velritec.pdf.ui.fragment;

import static com.velritec.pdf.AppRun.findFragment;
import static com.velritec.pdf.AppRun.shownTab;
import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.PdfMergeActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContext;
import app.dialog.DocMenuFragment;
import app.dialog.ToolsFragment2;

/** A tool's button, on the Tools tab or in a document's menu, opens the tool's screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Runs before each test, so user 1001 is already set on AppContext when the app is launched.
     */
    @Before
    public void signIn() {
        AppContext.setUser(1001, "token-1001");
    }

    @Test
    public void toolsTabMergeOpensMergeScreen() {
        MainActivity main = startApp();
        // The third tab shows the Tools tab, whose view holds the merge button tapped next.
        tap(main.binding.thirdTab);
        tap(shownTab(main).getView().findViewById(R.id.pdf_merge));
        assertOpensMerge(main);
    }

    @Test
    public void documentMenuToolsMergeOpensMergeScreen() throws Exception {
        // The cache base dir is cleared first, so the document list holds only the file written
        // below and position 0 is that document.
        File base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        kotlin.io.FilesKt.deleteRecursively(base);
        File origins = new File(base, "Report/origins");
        assertTrue(origins.mkdirs());
        // A minimal PDF header and end marker are enough for the file to appear in the list.
        Files.write(new File(origins, "Report.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        MainActivity main = startApp();
        RecyclerView list = AppRun.documentsList(main);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_tools));
        tap(findFragment(main.getSupportFragmentManager(), DocMenuFragment.class).binding.menuItem);
        // The tools sheet opens after the menu tap is handled, so it is waited for; looking it up
        // at once could give null.
        assertTrue(waitFor(() -> findFragment(main.getSupportFragmentManager(), ToolsFragment2.class) != null));
        tap(findFragment(main.getSupportFragmentManager(), ToolsFragment2.class).getView().findViewById(R.id.pdf_merge));
        assertOpensMerge(main);
    }

    private static void assertOpensMerge(MainActivity main) {
        // Starting the merge screen may happen later; peeking waits without taking the start that
        // the next line consumes.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        // Only the target class is compared, so extras or the action of the intent do not affect
        // the test.
        assertEquals(PdfMergeActivity.class.getName(), started.getComponent().getClassName());
    }
}
