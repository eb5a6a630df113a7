package app.editor;

import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.velritec.pdf.ui.activity.EditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Print in the editor's menu hands the document to the system's print service, which lays out and writes its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorPrintTest.PrintService.class)
public class EditorPrintTest {

    /** The host's print service: keeps what the app hands to PrintManager.print and answers a queued job, as a device does. */
    @Implements(PrintManager.class)
    public static class PrintService {
        static final List<PrintDocumentAdapter> handed = new ArrayList<>();
        @RealObject PrintManager manager;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            handed.add(adapter);
            PrintJobInfo info = new PrintJobInfo();
            info.setLabel(name);
            info.setState(PrintJobInfo.STATE_QUEUED);
            return ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, manager));
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        EditorOpenTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        EditorOpenTest.stopBackend();
    }

    @Test
    public void printMenuLaysOutAndWritesTheDocumentsPages() throws Exception {
        PrintService.handed.clear();
        EditActivity edit = EditorOpenTest.openEditor("Report");
        EditorOpenTest.post(edit, "{\"action\":\"menuclick\",\"type\":\"print\"}");
        assertTrue(waitFor(() -> !PrintService.handed.isEmpty()));
        PrintDocumentAdapter adapter = PrintService.handed.get(0);

        PrintDocumentInfo[] laidOut = {null};
        adapter.onStart();
        adapter.onLayout(null, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build(),
                new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        laidOut[0] = info;
                    }
                }, null);
        assertTrue(waitFor(() -> laidOut[0] != null));
        assertEquals(2, laidOut[0].getPageCount());

        File spooled = new File(edit.getCacheDir(), "spooled.pdf");
        PageRange[][] written = {null};
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(spooled,
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
            assertTrue(waitFor(() -> written[0] != null));
        }
        adapter.onFinish();
        try (PDDocument doc = PDDocument.load(spooled)) {
            assertEquals(2, doc.getNumberOfPages());
        }
    }
}
