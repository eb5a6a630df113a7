package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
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

import app.core.AppContext;
import app.dialog.DocMenuFragment;
import app.ui.DialogFactory;

/** The Documents tab lists a saved document, and its menu deletes it after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTabTest {

    private File doc;
    private RecyclerView list;

    @Test
    public void listedDocumentIsDeletedFromItsMenu() throws Exception {
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        assertFalse(doc.exists());
        // The list drops the item without being reopened.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cancelledDeleteKeepsTheDocument() throws Exception {
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        // The file itself is checked, not only the folder, so a partial delete also fails.
        assertTrue(new File(doc, "origins/Report.pdf").exists());
        // Cancelling must not change the list.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Lists one saved document, picks delete in its menu and answers the confirmation. */
    private void answerDelete(int button) throws Exception {
        // The documents folder is fixed once per run, so documents of earlier tests are cleared.
        File base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        // The folder may still hold documents from an earlier test, so it is removed before this
        // test's document is written.
        kotlin.io.FilesKt.deleteRecursively(base);
        doc = new File(base, "Report");
        File origins = new File(doc, "origins");
        // Both folders must be newly made. A document is read here as a folder holding "origins"
        // with the file and an empty "results".
        assertTrue(origins.mkdirs() && new File(doc, "results").mkdirs());
        Files.write(new File(origins, "Report.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        // A signed-in user is set before the app starts.
        AppContext.setUser(1001, "token-1001");

        MainActivity main = AppRun.startApp();
        list = AppRun.documentsList(main);
        // Exactly one item: the folder written above and nothing else.
        assertEquals(1, list.getAdapter().getItemCount());
        ImageView icon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnailView);
        // The item is shown with the PDF icon, which is taken from the file in "origins".
        assertEquals(R.drawable.icon_pdf, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Opening the menu, the dialog and the button click all post to the main looper, so each
        // step is followed by idle().
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_tools).performClick();
        idle();
        DocMenuFragment menu = AppRun.findFragment(main.getSupportFragmentManager(), DocMenuFragment.class);
        assertNotNull(menu);
        menu.binding.deleteItem.performClick();
        idle();
        DialogFactory.ConfirmFragment confirm = AppRun.findFragment(main.getSupportFragmentManager(), DialogFactory.ConfirmFragment.class);
        ((AlertDialog) confirm.getDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
