package com.velritec.pdf.ui.activity;

import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;

import app.core.AppContext;
import app.crop.MultiPreviewFragment;
import app.crop.SinglePreviewFragment;
import app.crop.TextFileFragment;
import app.editor.EditorOpenTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A saved document opened from the Documents tab: its text result, its pictures and sharing them, an office result's preview. */
@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // EditorOpenTest's backend runs once for the whole class and is stopped after it.
        EditorOpenTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        EditorOpenTest.stopBackend();
    }

    @Test
    public void showsTextResultThenOriginalPicturesAndSharesThem() throws Exception {
        File doc = document("Receipt");
        File results = new File(doc, "results");
        File origins = new File(doc, "origins");
        // A document folder holds its text result under results and its pictures under origins.
        Files.write(new File(results, "Receipt.txt").toPath(), "Total 12.50\n".getBytes(StandardCharsets.UTF_8));
        for (String name : new String[] {"p1.png", "p2.png"}) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(new File(origins, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ViewActivity activity = openFromDocumentsTab();
        assertEquals("Receipt", ((TextView) activity.binding.titleText).getText().toString());
        TextView firstTab = (TextView) activity.binding.firstTab;
        TextView secondTab = (TextView) activity.binding.secondTab;
        assertEquals(activity.getString(R.string.view_tab_text), firstTab.getText().toString());
        assertEquals(activity.getString(R.string.view_tab_image), secondTab.getText().toString());
        assertEquals(View.VISIBLE, secondTab.getVisibility());

        // Only a resumed fragment matches, so this finds the tab that is on screen.
        TextFileFragment text = shown(activity, TextFileFragment.class);
        assertEquals("Total 12.50\n", ((EditText) text.getView().findViewById(R.id.cover_field_grid)).getText().toString());

        tap(secondTab);
        assertTrue(secondTab.isSelected());
        MultiPreviewFragment pictures = shown(activity, MultiPreviewFragment.class);
        RecyclerView pictureList = (RecyclerView) pictures.getView();
        assertEquals(2, pictureList.getAdapter().getItemCount());

        // The pictures go to other apps through the app's FileProvider.
        tap((View) activity.binding.shareButton);
        // Sharing starts a chooser, possibly later. peek leaves it queued for the get that
        // follows.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, shared.size());
        for (Uri uri : shared) {
            // Every shared uri is a content uri of the app's FileProvider authority.
            assertEquals("content://com.velritec.pdf.velritec3libs.fileprovider", uri.getScheme() + "://" + uri.getAuthority());
        }
    }

    @Test
    public void officeResultPreviewsInTheEditorPage() throws Exception {
        File doc = document("Letter");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(doc, "origins/letter.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A zip with a word/document.xml entry, enough for a file named .docx.
        try (ZipOutputStream docx = new ZipOutputStream(new FileOutputStream(new File(doc, "results/letter.docx")))) {
            docx.putNextEntry(new ZipEntry("word/document.xml"));
            docx.write("<w:document/>".getBytes(StandardCharsets.UTF_8));
        }
        ViewActivity activity = openFromDocumentsTab();
        Fragment preview = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(preview instanceof SinglePreviewFragment);
        WebView page = (WebView) ((ViewGroup) preview.getView()).getChildAt(0);
        assertTrue(waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        String url = shadowOf(page).getLastLoadedUrl();
        // The preview page is loaded from the app's assets at a local address, in view mode.
        assertTrue(url, url.startsWith("http://127.0.0.1/assets/office_editor/editor_inapp.html?env=android&action=view&"));
        // The ampersands on both sides show the filename is a middle parameter.
        assertTrue(url, url.contains("&filename=letter.docx&"));
    }

    @Test
    public void documentWithoutFilesClosesWithMessage() {
        // A document folder with no results or origins folder.
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "docs/Empty");
        assertTrue(doc.mkdirs());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("path", doc.getAbsolutePath());
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen closes at once with a read-failed message when the folder lists no files.
        assertTrue(activity.isFinishing());
        assertTrue(activity.fileList.isEmpty());
        assertEquals(activity.getString(R.string.scan_read_failed), ShadowToast.getTextOfLatestToast());
    }

    /** A new document folder, the only one listed. */
    private static File document(String name) {
        File base = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        // Other document folders are removed so this one is the first and only row.
        kotlin.io.FilesKt.deleteRecursively(base);
        File doc = new File(base, name);
        // Both subfolders must be newly created. If results fails, origins is not tried.
        assertTrue(new File(doc, "results").mkdirs() && new File(doc, "origins").mkdirs());
        return doc;
    }

    /** The app started as the launcher does, the document's row tapped in the Documents tab. */
    private static ViewActivity openFromDocumentsTab() {
        AppContext.setUser(1001, "token-1001");
        MainActivity main = startApp();
        RecyclerView list = AppRun.documentsList(main);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built from it by hand.
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T shown(ViewActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
