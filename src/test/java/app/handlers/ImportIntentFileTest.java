package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velritec.pdf.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContext;

/** A PDF that another app opens with this one is copied into the app's documents. */
@RunWith(RobolectricTestRunner.class)
public class ImportIntentFileTest {

    /**
     * A minimal PDF. Its length is used to tell when the copy is complete.
     */
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    /**
     * Polls up to 100 times, each advancing the looper 200 ms and sleeping 20 ms. Returns the
     * copied files, or an empty array if none appear.
     */
    private static File[] importSent(boolean signedIn) throws Exception {
        // The documents folder is fixed once per run, so documents of earlier tests are cleared.
        File docs = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        kotlin.io.FilesKt.deleteRecursively(docs);
        File sent = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "sent.pdf");
        Files.write(sent.toPath(), PDF);
        // Signed out, no user is set at all.
        if (signedIn) AppContext.setUser(1001, "token-1001");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(sent), "application/pdf");
        // The app is started with a view intent for the file, as another app sends it.
        Robolectric.buildActivity(MainActivity.class, view).setup();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            File[] found = docs.listFiles();
            if (found != null && found.length > 0) {
                File[] origins = new File(found[0], "origins").listFiles();
                // Equal length shows the copy has finished, not merely started.
                if (origins != null && origins.length > 0 && origins[0].length() == PDF.length) return origins;
            }
            Thread.sleep(20);
        }
        return new File[0];
    }

    @Test
    public void sentPdfBecomesADocument() throws Exception {
        File[] origins = importSent(true);
        assertEquals(1, origins.length);
        assertNotNull(origins[0].getName().endsWith(".pdf") ? origins[0] : null);
        assertArrayEquals(PDF, Files.readAllBytes(origins[0].toPath()));
    }

    @Test
    public void signedOutUserImportsNothing() throws Exception {
        // Without a user the whole wait runs out and nothing is imported.
        assertEquals(0, importSent(false).length);
    }
}
