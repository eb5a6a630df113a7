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

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.DocFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;
import app.crop.DocListFragment;

/** Rename in the document menu asks for a name and the document is listed under it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRenameTest {

    private File base;
    private File doc;
    private RecyclerView list;

    @Test
    public void documentIsRenamedFromItsMenu() throws Exception {
        rename("Invoice", false);
        assertFalse(doc.exists());
        assertTrue(new File(base, "Invoice/origins/Report.pdf").exists());
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void nameOfAnotherDocumentIsRefused() throws Exception {
        rename("Summary", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.doc_rename_refused), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(doc, "origins/Report.pdf").exists());
        assertTrue(new File(base, "Summary/origins").exists());
    }

    /** Lists the document "Report" (and "Summary" if asked), picks rename in its menu and enters the new name. */
    private void rename(String newName, boolean otherDocument) throws Exception {
        base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        kotlin.io.FilesKt.deleteRecursively(base);
        File other = new File(base, "Summary");
        if (otherDocument) assertTrue(new File(other, "origins").mkdirs() && other.setLastModified(1000L));
        doc = new File(base, "Report");
        File origins = new File(doc, "origins");
        assertTrue(origins.mkdirs() && new File(doc, "results").mkdirs());
        Files.write(new File(origins, "Report.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        AppContext.setUser(1001, "token-1001");

        MainActivity main = AppRun.startApp();
        main.binding.secondTab.performClick();
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        DocFragment docs = (DocFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        DocListFragment all = (DocListFragment) docs.getChildFragmentManager().findFragmentByTag("f0");
        list = (RecyclerView) all.binding.Z;
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_tools).performClick();
        idle();
        DocMenuFragment menu = (DocMenuFragment) find(all.getChildFragmentManager(), DocMenuFragment.class);
        menu.binding.renameItem.performClick();
        idle();

        InputDialogFragment input = (InputDialogFragment) find(main.getSupportFragmentManager(), InputDialogFragment.class);
        assertNotNull(input);
        EditText field = (EditText) input.binding.Z;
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

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
