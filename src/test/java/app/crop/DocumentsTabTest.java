package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cancelledDeleteKeepsTheDocument() throws Exception {
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(doc, "origins/Report.pdf").exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Lists one saved document, picks delete in its menu and answers the confirmation. */
    private void answerDelete(int button) throws Exception {
        // The documents folder is fixed once per run, so documents of earlier tests are cleared.
        File base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        kotlin.io.FilesKt.deleteRecursively(base);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_tools).performClick();
        idle();
        DocMenuFragment menu = (DocMenuFragment) find(all, DocMenuFragment.class);
        assertNotNull(menu);
        menu.binding.deleteItem.performClick();
        idle();
        DialogFactory.ConfirmFragment confirm = (DialogFactory.ConfirmFragment) find(main, DialogFactory.ConfirmFragment.class);
        ((AlertDialog) confirm.getDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment find(Object owner, Class<?> type) {
        java.util.List<Fragment> fragments = owner instanceof Fragment
                ? ((Fragment) owner).getChildFragmentManager().getFragments()
                : ((MainActivity) owner).getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
