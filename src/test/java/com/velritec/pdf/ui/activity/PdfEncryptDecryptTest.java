package com.velritec.pdf.ui.activity;

import static com.velritec.pdf.AppRun.findFragment;
import static com.velritec.pdf.AppRun.shownTab;
import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.velritec.pdf.R;

import app.core.AppContext;
import app.dialog.InputDialogFragment;
import app.dialog2.FolderPickerDialog;
import app.file.FileUtils;
import app.imageutil.EditSource;
import app.imageutil.WrongPasswordException;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Tools tab's "Encrypt PDF" asks a password and saves a locked copy; its "Decrypt PDF" asks the
 * copy's password, refuses a wrong one and saves it open again.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfEncryptDecryptTest {

    @Test
    public void toolsTabEncryptsThenDecrypts() throws Exception {
        // Two pages, no password.
        File plain = PdfTestFiles.blankPdf(ApplicationProvider.getApplicationContext().getFilesDir(), "plain.pdf", 2, null);
        AppContext.setUser(1001, "token-1001");
        MainActivity main = startApp();

        List<File> before = PdfTestFiles.savedPdfs();
        runTool(main, R.string.tool_pdf_encrypt, plain);
        // Encrypt's dialog carries the doc_title title; the text typed into it is the password
        // checked below.
        assertEquals(main.getString(R.string.doc_title), answer(main, "pw123"));
        assertTrue(waitFor(() -> PdfTestFiles.savedPdfs().size() > before.size()));
        List<File> locked = PdfTestFiles.savedPdfs();
        locked.removeAll(before);
        // The locked copy refuses an empty password.
        assertThrows(WrongPasswordException.class, () -> EditSource.load(locked.get(0), ""));

        List<File> beforeOpen = PdfTestFiles.savedPdfs();
        runTool(main, R.string.tool_pdf_decrypt, locked.get(0));
        // answer waits for a resumed dialog, so the next call finds the dialog shown after the
        // refusal.
        assertEquals(main.getString(R.string.scan_pdf_password), answer(main, "wrong"));
        assertTrue(waitFor(() -> main.getString(R.string.scan_wrong_password).equals(ShadowToast.getTextOfLatestToast())));
        answer(main, "pw123");
        assertTrue(waitFor(() -> PdfTestFiles.savedPdfs().size() > beforeOpen.size()));
        List<File> open = PdfTestFiles.savedPdfs();
        open.removeAll(beforeOpen);
        try (EditSource opened = EditSource.load(open.get(0), "")) {
            assertEquals(2, opened.pageCount());
        }
    }

    /** Taps the Tools tab's entry with the given label and picks the file in the picker it opens. */
    private static void runTool(MainActivity main, int label, File file) {
        // Cleared so the wait below finds the picker this call opens, not one left from an earlier
        // call.
        FolderPickerDialog.instance = null;
        tap(main.binding.thirdTab);
        tap(entry(shownTab(main).getView(), main.getString(label)));
        assertTrue(waitFor(() -> FolderPickerDialog.instance != null && FolderPickerDialog.instance.getView() != null));
        FolderPickerDialog picker = FolderPickerDialog.instance;
        // The file is put into the picker's selection directly; it does not have to be listed.
        picker.adapter.selected.add(FileUtils.getFileInfoFromUri(Uri.fromFile(file)));
        tap(picker.getView().findViewById(2131230913));
    }

    private static View entry(View tab, String label) {
        View found = null;
        // Entries are touchable views with a text child; exactly one may carry the label.
        for (View v : tab.getTouchables()) {
            TextView text = v.findViewById(R.id.text);
            if (text != null && label.contentEquals(text.getText())) {
                assertEquals("one entry per label: " + label, null, found);
                found = v;
            }
        }
        assertNotNull("no entry " + label, found);
        return found;
    }

    /** Types text into the input dialog on screen and confirms; returns the dialog's title. */
    private static String answer(MainActivity main, String text) {
        // An array, so the lambda can hand the dialog out.
        InputDialogFragment[] shown = new InputDialogFragment[1];
        assertTrue(waitFor(() -> {
            shown[0] = findFragment(main.getSupportFragmentManager(), InputDialogFragment.class);
            return shown[0] != null && shown[0].getView() != null && shown[0].isResumed();
        }));
        View view = shown[0].getView();
        String title = ((TextView) view.findViewById(R.id.titleView)).getText().toString();
        ((EditText) view.findViewById(R.id.inputView)).setText(text);
        view.findViewById(R.id.okView).performClick();
        waitFor(() -> !shown[0].isAdded());
        return title;
    }
}
