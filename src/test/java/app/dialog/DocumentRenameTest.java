package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;

/** Rename in the document menu asks for a name and the document is listed under it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRenameTest {

    private File base;
    private File doc;
    private RecyclerView list;

    @Test
    public void documentIsRenamedFromItsMenu() throws Exception {
        // "Invoice" is not taken by any document, so the rename goes through.
        rename("Invoice", false);
        assertFalse(doc.exists());
        // The folder is moved as a whole; the file in "origins" keeps its own name.
        assertTrue(new File(base, "Invoice/origins/Report.pdf").exists());
        // A layout pass at a fixed 1080x1920, as a screen would run, comes before the count is
        // read.
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void nameOfAnotherDocumentIsRefused() throws Exception {
        // "Summary" is already a document's folder name, so the rename is refused.
        rename("Summary", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.doc_rename_refused), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(doc, "origins/Report.pdf").exists());
        // A refused rename leaves both documents as they were.
        assertTrue(new File(base, "Summary/origins").exists());
    }

    /** Lists the document "Report" (and "Summary" if asked), picks rename in its menu and enters the new name. */
    private void rename(String newName, boolean otherDocument) throws Exception {
        // The base folder is cleared so that only "Report", and "Summary" when asked, exist.
        base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        kotlin.io.FilesKt.deleteRecursively(base);
        File other = new File(base, "Summary");
        // Summary is dated far earlier than Report. The menu at position 0 must be Report's, as
        // the check on the field's text shows.
        if (otherDocument) assertTrue(new File(other, "origins").mkdirs() && other.setLastModified(1000L));
        doc = new File(base, "Report");
        File origins = new File(doc, "origins");
        // Both folders must be newly made in the just-cleared base.
        assertTrue(origins.mkdirs() && new File(doc, "results").mkdirs());
        Files.write(new File(origins, "Report.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        AppContext.setUser(1001, "token-1001");

        MainActivity main = AppRun.startApp();
        list = AppRun.documentsList(main);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_tools).performClick();
        idle();
        DocMenuFragment menu = AppRun.findFragment(main.getSupportFragmentManager(), DocMenuFragment.class);
        menu.binding.renameItem.performClick();
        idle();

        InputDialogFragment input = AppRun.findFragment(main.getSupportFragmentManager(), InputDialogFragment.class);
        assertNotNull(input);
        EditText field = (EditText) input.binding.Z;
        // The name field is prefilled with the current name.
        assertEquals("Report", field.getText().toString());
        field.setText(newName);
        ((TextView) input.binding.m0).performClick();
        idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
