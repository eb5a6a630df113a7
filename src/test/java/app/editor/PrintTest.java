package app.editor;

import static com.velritec.pdf.AppRun.findFragment;
import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import app.core.AppContext;
import app.dialog.OptionsFragment;
import app.pdf.PictureViewModel;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.velritec.pdf.R;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.activity.EditActivity;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.OcrActivity;
import com.velritec.pdf.ui.fragment.CameraFragment;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Print in the picture list and in the editor's menu hands the pages to the system's print service, which lays them out and writes them. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintTest.PrintService.class)
public class PrintTest {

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

    /** The page count the print service gets from the adapter's layout. */
    static int laidOutPages(PrintDocumentAdapter adapter) {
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
        return laidOut[0].getPageCount();
    }

    /** The picker's double-tap guard is a static that outlives a test while the clock restarts. */
    @After
    public void resetPickerGuard() {
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    @Test
    public void pictureListPrintHandsOverAPdfOfThePictures() throws Exception {
        PrintService.handed.clear();
        AppContext.setUser(1001, "token-1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        resetPickerGuard();
        MainActivity main = startApp();
        tap(main.findViewById(R.id.camera_scan));
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // No camera device here: the camera screen goes on without it; batch mode, then its album button.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class, request).setup().get();
        CameraFragment camera = findFragment(ocr.getSupportFragmentManager(), CameraFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap((View) camera.binding.tvBatch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(ocr.findViewById(R.id.camera_gallery));
        boolean[] picker = {false};
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(ocr).getNextStartedActivity();
            return picker[0] |= next != null && next.getComponent().getClassName().startsWith("com.luck.picture.lib");
        }));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File picture = new File(ocr.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(picture.toURI().toString());
            media.setRealPath(picture.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        ((OnResultCallbackListener<LocalMedia>) SelectorProviders.getInstance().getSelectorConfig().onResultCallListener).onResult(picked);
        assertTrue(waitFor(() -> findFragment(ocr.getSupportFragmentManager(), PictureListFragmentV2.class) != null));
        PictureViewModel pictures = findFragment(ocr.getSupportFragmentManager(), PictureListFragmentV2.class).ocrViewModel;
        assertTrue(waitFor(() -> pictures.pictures.size() == 2 && pictures.pictures.stream().noneMatch(PictureBean::isProcessing)));

        tap(ocr.findViewById(R.id.pl_export));
        tap(findFragment(ocr.getSupportFragmentManager(), OptionsFragment.class).getView().findViewById(R.id.print_layout));
        assertTrue(waitFor(() -> !PrintService.handed.isEmpty()));
        assertEquals(2, laidOutPages(PrintService.handed.get(0)));
    }

    @Test
    public void printMenuLaysOutAndWritesTheDocumentsPages() throws Exception {
        PrintService.handed.clear();
        EditActivity edit = EditorOpenTest.openEditor("Report").get();
        EditorOpenTest.post(edit, "{\"action\":\"menuclick\",\"type\":\"print\"}");
        assertTrue(waitFor(() -> !PrintService.handed.isEmpty()));
        PrintDocumentAdapter adapter = PrintService.handed.get(0);

        assertEquals(2, laidOutPages(adapter));

        // The print framework writes once for the preview and again for the print itself.
        File spooled = null;
        for (String name : new String[] {"preview.pdf", "spooled.pdf"}) {
            spooled = new File(edit.getCacheDir(), name);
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
        }
        adapter.onFinish();
        try (PDDocument doc = PDDocument.load(spooled)) {
            assertEquals(2, doc.getNumberOfPages());
        }
    }
}
