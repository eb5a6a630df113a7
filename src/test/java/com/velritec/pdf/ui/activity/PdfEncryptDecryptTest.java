package com.velritec.pdf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.test.core.app.ApplicationProvider;

import app.dialog.InputDialogFragment;
import app.handlers.MergeActionKt;
import app.handlers.OpenActionKt;
import app.imageutil.EditSource;
import app.imageutil.WrongPasswordException;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two tools as the tools screen runs them once a PDF is picked: encrypt asks a password and saves
 * a locked copy; decrypt asks the copy's password and saves it open again.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfEncryptDecryptTest {

    @Test
    public void encryptsWithPasswordThenDecryptsIt() throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getFilesDir();
        File plain = PdfTestFiles.blankPdf(dir, "plain.pdf", 2, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();

        List<File> before = PdfTestFiles.savedPdfs();
        Job encrypt = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> OpenActionKt.openAction(main, Uri.fromFile(plain), cont));
        enterText(main, "pw123");
        PdfTestFiles.waitFor(encrypt::isCompleted);
        List<File> locked = PdfTestFiles.savedPdfs();
        locked.removeAll(before);
        assertEquals(1, locked.size());
        assertThrows(WrongPasswordException.class, () -> EditSource.load(locked.get(0), ""));
        try (EditSource opened = EditSource.load(locked.get(0), "pw123")) {
            assertEquals(2, opened.pageCount());
        }

        before = PdfTestFiles.savedPdfs();
        Job decrypt = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> MergeActionKt.mergeAction(main, Uri.fromFile(locked.get(0)), cont));
        enterText(main, "pw123");
        PdfTestFiles.waitFor(decrypt::isCompleted);
        List<File> open = PdfTestFiles.savedPdfs();
        open.removeAll(before);
        assertEquals(1, open.size());
        try (EditSource opened = EditSource.load(open.get(0), "")) {
            assertEquals(2, opened.pageCount());
        }
    }

    private static void enterText(MainActivity activity, String text) throws InterruptedException {
        InputDialogFragment[] shown = new InputDialogFragment[1];
        PdfTestFiles.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof InputDialogFragment && f.getView() != null && f.isResumed()) shown[0] = (InputDialogFragment) f;
            }
            return shown[0] != null;
        });
        View view = shown[0].getView();
        ((EditText) view.findViewById(app.R.id.inputView)).setText(text);
        view.findViewById(app.R.id.okView).performClick();
    }
}
