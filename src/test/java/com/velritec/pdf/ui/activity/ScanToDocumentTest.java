/*
 * Drives the capture screen (OcrActivity) from the main screen's request through to a saved
 * document, under Robolectric. Each test starts the app and lets the main screen record a
 * start-for-result request. That request is passed through a Parcel and used to build the capture
 * screen. Pictures come in through the picture selector's result listener or a camera shot, and
 * the test then walks the picture list and crop screens. When the capture screen finishes, its
 * result is handed back to the main screen, and the test checks the files under the documents
 * folder or the returned Uris. Setup and teardown reset the documents folder, the selector's
 * double-tap guard and any purchase, since all of them outlive a single test.
 */
package com.velritec.pdf.ui.activity;

import static com.velritec.pdf.AppRun.dragOntoRowAbove;
import static com.velritec.pdf.AppRun.findFragment;
import static com.velritec.pdf.AppRun.idle;
import static com.velritec.pdf.AppRun.layout;
import static com.velritec.pdf.AppRun.shownTab;
import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.velritec.pdf.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.CameraFragment;
import com.velritec.pdf.ui.fragment.CropFragment;
import com.velritec.pdf.ui.fragment.CropFragmentV2;
import com.velritec.pdf.ui.fragment.PictureListFragment;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;
import com.velritec.pdf.ui.fragment.SingleCropFragment;
import com.velritec.pdf.ui.fragment.ToolsFragment;
import com.velritec.pdf.ui.widget.CropView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;
import app.dialog.OptionsFragment;
import app.imageutil.FileCache;
import app.pdf.PictureViewModel;
import app.pdf.ProStatusHolder;
import billing.BillingManager;
import billing.BillingService;
import camera.StandInCamera;

/** Pictures from the album or the camera, through the picture list, come back as a document. */
@RunWith(RobolectricTestRunner.class)
public class ScanToDocumentTest {

    /**
     * Each test starts signed in with camera and image permissions granted; the camera-less tests
     * deny the camera again later.
     */
    @Before
    public void setUp() throws Exception {
        AppContext.setUser(1001, "token-1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Empties the documents folder, so documentFiles counts only what this test saves.
        kotlin.io.FilesKt.deleteRecursively(new File(FileCache.INSTANCE.getBaseDir()));
        // The picker's double-tap guard is a static that outlives a test while the clock restarts.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Halving Long.MIN_VALUE puts the last click far in the past while keeping its difference
        // with the current clock within the range of a long.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void forgetPurchase() {
        // The billing manager is a static that outlives a test.
        BillingService.setPurchases(null);
        // Reloads purchases from the now empty list, lets the refresh run, then brings the pro
        // status in line with it.
        BillingManager.getInstance().refreshPurchases();
        idle();
        ProStatusHolder.refreshStatus();
    }

    @Test
    public void albumPicturesBecomeADocument() throws Exception {
        // A premium user (signed in, the user's info held) may pick more than one picture.
        BillingManager.getInstance().currentUser = new user.UserInfo();
        // One yearly_premium purchase makes the user premium once the manager refreshes its
        // purchases.
        BillingService.setPurchases(Collections.singletonList(
                new Purchase("{\"productIds\":[\"yearly_premium\"],\"purchaseToken\":\"t\"}", "")));
        BillingManager.getInstance().refreshPurchases();
        // The app is started after the purchase is in place, so it sees a premium user from the
        // start.
        MainActivity main = startApp();

        // Cancelling the picker saves nothing.
        ShadowActivity.IntentForResult request = openAlbum(main);
        OcrActivity ocr = start(request);
        // Calls the selector's cancel callback directly, as the selector screen would on back.
        picker(ocr).onCancel();
        idle();
        assertTrue(ocr.isFinishing());
        // The cancelled result reaches the main screen, which must save nothing.
        returnTo(main, request, ocr);
        assertEquals(0, documentFiles().size());

        request = openAlbum(main);
        ocr = start(request);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Three pictures, 120 wide by 160 high, in solid red, green and blue.
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) picked.add(picture(color));
        picker(ocr).onResult(picked);
        // Waits until all three pictures are listed and processed.
        PictureViewModel pictures = listed(ocr, 3);

        // The second picture dragged onto the first swaps the two.
        RecyclerView rows = shown(ocr).getView().findViewById(R.id.pl_recycler);
        // Scrolls back to the top, since listed left the list at its last row.
        rows.scrollToPosition(0);
        PictureBean red = pictures.pictures.get(0);
        dragOntoRowAbove(rows, 1);
        // Red started at index 0; after row 1 is dropped onto row 0, it sits at index 1.
        assertEquals(1, pictures.pictures.indexOf(red));

        // Select mode, select all, keep two pictures out of the selection, delete the other.
        tap(ocr.findViewById(R.id.feedback_content));
        tap(ocr.findViewById(R.id.doc_toolbar));
        // Every picture is selected here, in whatever order the drag left them.
        for (PictureBean p : pictures.pictures) assertTrue(p.isSelected());
        pictures.pictures.get(1).setSelected(false);
        pictures.pictures.get(2).setSelected(false);
        // Only index 0 is still selected, so the delete removes one of the three.
        tap(ocr.findViewById(R.id.item_merge_delete));
        assertTrue(waitFor(() -> pictures.pictures.size() == 2));
        tap(ocr.findViewById(R.id.action_first));

        // Exporting from this list saves each remaining picture as its own image file, two in all.
        tap(ocr.findViewById(R.id.pl_export));
        assertTrue(waitFor(ocr::isFinishing));
        returnTo(main, request, ocr);
        assertTrue(waitFor(() -> documentFiles().size() == 2));
        // Each saved image keeps the 160-pixel height of the picked pictures.
        for (File f : documentFiles()) assertEquals(160, BitmapFactory.decodeFile(f.getPath()).getHeight());
    }

    @Test
    public void cameraScreenPicturesBecomeAPdfDocument() throws Exception {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.camera_scan));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The type extra tells the capture screen which flow to run: 2 for the camera button, 1
        // for the album and 0 for text recognition.
        assertEquals(2, request.intent.getIntExtra("type", -1));
        // No camera device here: the screen goes on without the camera, its album button works.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        OcrActivity ocr = start(request);
        CameraFragment camera = (CameraFragment) shown(ocr);

        // Batch mode: the album picks several pictures.
        pause();
        tap((View) camera.binding.tvBatch);
        pause();
        tap(ocr.findViewById(R.id.camera_gallery));
        OnResultCallbackListener<LocalMedia> picker = picker(ocr);
        // Batch mode switches the selector to multiple selection.
        assertEquals(SelectModeConfig.MULTIPLE, SelectorProviders.getInstance().getSelectorConfig().selectionMode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(Color.RED));
        picked.add(picture(Color.BLUE));
        picker.onResult(picked);
        PictureViewModel model = listed(ocr, 2);

        // A tap on the second picture opens its crop screen; turned right and saved, the list
        // shows that picture turned and the first one untouched.
        RecyclerView rows = shown(ocr).getView().findViewById(R.id.pl_recycler);
        // A tap on row 1 opens the single-crop screen for that picture, as the next assertion
        // checks.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        SingleCropFragment single = (SingleCropFragment) shown(ocr);
        assertEquals(model.pictures.get(1).getUri(), single.picture.getUri());
        // The crop view loads its bitmap asynchronously, so the buttons are tapped only after it
        // is there.
        assertTrue(waitFor(() -> ((CropView) single.binding.cropView).getBitmap() != null));
        tap(ocr.findViewById(R.id.ll_ok));
        tap(ocr.findViewById(R.id.iv_smart));
        Bitmap turned = BitmapFactory.decodeFile(listed(ocr, 2).pictures.get(1).getCropUri().getPath());
        // A 120 by 160 picture turned a quarter turn comes back 160 wide and 120 high.
        assertEquals(160, turned.getWidth());
        assertEquals(120, turned.getHeight());
        // The first picture has no crop file: only the edited one gets one.
        assertNull(model.pictures.get(0).getCropUri());
        // Two pictures give a PDF of two pages.
        assertEquals(2, savedPdfPages(main, request, ocr));
    }

    @Test
    public void cameraShotBecomesAPdfDocument() throws Exception {
        // The camera device is a stand-in, in place before the screen asks for the camera.
        ProcessCameraProvider.configureInstance(StandInCamera.config());
        MainActivity main = startApp();
        tap(main.findViewById(R.id.camera_scan));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        OcrActivity ocr = start(request);
        CameraFragment camera = (CameraFragment) shown(ocr);
        assertTrue(waitFor(() -> camera.pendingAction != null));

        // One shot, then its thumbnail opens the picture list.
        tap((View) camera.binding.ivShutter);
        // The shot lands in the shared view model; this waits until the model holds one picture.
        assertTrue(waitFor(() -> camera.ocrViewModel.pictures.size() == 1));
        tap((View) camera.binding.ivFlash);
        PictureViewModel model = listed(ocr, 1);

        // The crop screen turns the picture right and saves it, with no uncaught exception on the
        // main thread (a device ends the app on one); the list then shows the turned picture.
        List<Throwable> uncaught = new ArrayList<>();
        // Exceptions thrown on this thread, which runs the main looper here, are collected instead
        // of ending the run, so they can be checked once the crop is saved.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The shot as first saved, kept so its sides can be compared with the cropped result.
        Bitmap shot = BitmapFactory.decodeFile(model.pictures.get(0).getEffectiveUri().getPath());
        tap(ocr.findViewById(R.id.pl_edit));
        assertTrue(shown(ocr) instanceof CropFragmentV2);
        RecyclerView crops = ocr.findViewById(R.id.crop_list);
        // Lays the crop list out so that its first row, the crop view, exists as child 0.
        layout(crops);
        CropView cropView = (CropView) crops.getChildAt(0);
        assertTrue(waitFor(() -> cropView.getBitmap() != null));
        // A corner dragged diagonally through the list follows the finger to its end.
        layout(crops);
        // The corner is read after the second layout pass, so its position reflects where the
        // loaded bitmap is placed.
        float[] from = topLeftCorner(cropView);
        // Events are 16 ms apart; six moves of 10 pixels take the finger 60 pixels right and 60
        // down.
        long t = SystemClock.uptimeMillis();
        crops.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int i = 1; i <= 6; i++) {
            crops.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, from[0] + 10 * i, from[1] + 10 * i, 0));
        }
        // The lift at 112 ms comes at the last move's point, 60 pixels from the start on each
        // axis.
        crops.dispatchTouchEvent(MotionEvent.obtain(t, t + 112, MotionEvent.ACTION_UP, from[0] + 60, from[1] + 60, 0));
        idle();
        float[] to = topLeftCorner(cropView);
        // A 2-pixel tolerance allows for rounding through the image matrix.
        assertEquals(from[0] + 60, to[0], 2);
        assertEquals(from[1] + 60, to[1], 2);
        tap(ocr.findViewById(R.id.ll_ok));
        tap(ocr.findViewById(R.id.iv_smart));
        assertTrue(waitFor(() -> shown(ocr) instanceof PictureListFragmentV2));
        // The handler is removed before asserting, so a failure here does not leave it on the
        // thread for later tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(Collections.emptyList(), uncaught);
        Bitmap cropped = BitmapFactory.decodeFile(listed(ocr, 1).pictures.get(0).getCropUri().getPath());
        // The swapped sides show the quarter turn: the crop's width is the shot's height and its
        // height is the shot's width.
        assertEquals(shot.getHeight(), cropped.getWidth());
        assertEquals(shot.getWidth(), cropped.getHeight());
        // One shot gives a PDF of one page.
        assertEquals(1, savedPdfPages(main, request, ocr));
    }

    @Test
    public void textRecognitionScreenHandsBackTheTurnedCrop() throws Exception {
        MainActivity main = startApp();
        tap(main.binding.thirdTab);
        tap(((ToolsFragment) shownTab(main)).toolsBinding.textRecognition);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Type 0 selects the text-recognition flow, which ends by handing Uris back instead of
        // saving a document.
        assertEquals(0, request.intent.getIntExtra("type", -1));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        OcrActivity ocr = start(request);
        pause();
        tap(ocr.findViewById(R.id.camera_gallery));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(Color.RED));
        picker(ocr).onResult(picked);
        // This flow lists pictures in PictureListFragment, not the V2 list the other flows use.
        assertTrue(waitFor(() -> shown(ocr) instanceof PictureListFragment));

        // The crop screen turns the picture right; its save hands back that crop for recognition.
        tap(ocr.findViewById(R.id.pl_edit));
        CropFragment crop = (CropFragment) shown(ocr);
        assertTrue(waitFor(() -> ((me.pqpo.smartcropperlib.view.CropImageView) crop.binding.cropImageView).getBitmap() != null));
        tap(ocr.findViewById(R.id.ll_ok));
        // Corners dragged across each other crop nothing: the save says it failed and stays.
        me.pqpo.smartcropperlib.view.CropImageView cropView = (me.pqpo.smartcropperlib.view.CropImageView) crop.binding.cropImageView;
        android.graphics.Point[] frame = cropView.G0;
        // Puts the points in the order 0, 2, 1, 3; the original array is kept so it can be put
        // back before the second save.
        cropView.G0 = new android.graphics.Point[] {frame[0], frame[2], frame[1], frame[3]};
        tap(ocr.findViewById(R.id.iv_smart));
        assertEquals(ocr.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ocr.isFinishing());
        // Putting the original array back lets the next save succeed.
        cropView.G0 = frame;
        tap(ocr.findViewById(R.id.iv_smart));
        assertTrue(waitFor(ocr::isFinishing));
        // The result carries the saved crop as a list of file Uris under the uris extra.
        ArrayList<Uri> uris = shadowOf(ocr).getResultIntent().getParcelableArrayListExtra("uris");
        Bitmap turned = BitmapFactory.decodeFile(uris.get(0).getPath());
        // The 120 by 160 pick comes back turned, 160 wide and 120 high.
        assertEquals(160, turned.getWidth());
        assertEquals(120, turned.getHeight());
    }

    /** Where the frame's top-left corner is, in the coordinates of the crop view's parent. */
    private static float[] topLeftCorner(CropView cropView) {
        // Starts from the first crop point in bitmap coordinates. The image matrix maps it to view
        // pixels, then the view's left, top and padding shift it into the list's coordinates,
        // where the touch events are dispatched.
        float[] at = {cropView.cropPoints[0].x, cropView.cropPoints[0].y};
        cropView.getImageMatrix().mapPoints(at);
        return new float[]{at[0] + cropView.getLeft() + cropView.getPaddingLeft(), at[1] + cropView.getTop() + cropView.getPaddingTop()};
    }

    /** The list's PDF button, then "save": a PDF of the pictures comes back as a document. */
    private static int savedPdfPages(MainActivity main, ShadowActivity.IntentForResult request, OcrActivity ocr) throws Exception {
        // Exporting here opens an options sheet, and its save row writes the PDF.
        tap(ocr.findViewById(R.id.pl_export));
        // findFragment searches nested fragment managers, since the sheet need not be a direct
        // child of the activity.
        tap(findFragment(ocr.getSupportFragmentManager(), OptionsFragment.class).getView().findViewById(R.id.save_image_layout));
        assertTrue(waitFor(ocr::isFinishing));
        returnTo(main, request, ocr);
        // Exactly one file, the PDF, because setUp emptied the folder.
        assertTrue(waitFor(() -> documentFiles().size() == 1));
        File pdf = documentFiles().get(0);
        assertTrue(pdf.getName().endsWith(".pdf"));
        // Loaded with the Android port of PDFBox and closed before returning.
        try (PDDocument document = PDDocument.load(pdf)) {
            return document.getNumberOfPages();
        }
    }

    private static ShadowActivity.IntentForResult openAlbum(MainActivity main) {
        pause();
        // The pause before this tap gets it past the selector's double-tap guard even right after
        // another tap.
        tap(main.findViewById(R.id.import_album));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The album button asks for type 1.
        assertEquals(1, request.intent.getIntExtra("type", -1));
        return request;
    }

    /** The capture screen as Android starts it for the main screen's request. */
    private static OcrActivity start(ShadowActivity.IntentForResult request) {
        // Writing the Intent to a Parcel and reading it back gives the capture screen extras in
        // their parcelled form, as a real start would deliver them, rather than the objects the
        // main screen put in.
        Parcel parcel = Parcel.obtain();
        request.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class, intent).setup().get();
        idle();
        return ocr;
    }

    /** The result listener of the picture selector screen the app opened from the capture screen. */
    @SuppressWarnings("unchecked")
    private static OnResultCallbackListener<LocalMedia> picker(Activity from) {
        // Each getNextStartedActivity call removes the entry it returns, so a sighting of the
        // selector must be remembered across polls.
        boolean[] opened = {false};
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // Any activity from the selector library's package counts; other starts are passed
            // over.
            opened[0] |= next != null && next.getComponent().getClassName().startsWith("com.luck.picture.lib");
            return opened[0];
        }));
        // The listener is read from the selector's static config, where the capture screen left
        // it, and is called directly instead of running the selector's own screen.
        return (OnResultCallbackListener<LocalMedia>) SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
    }

    /** A user's pause: the picker's double-tap guard lets the next tap through. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static LocalMedia picture(int color) throws Exception {
        // 120 wide by 160 high, filled with one color and saved as a JPEG at quality 90 in the
        // cache folder.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The hex color in the name keeps each color's file apart; picking the same color twice
        // writes over the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + Integer.toHexString(color) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        // The path is set as a file: URI string, and the real path as the plain file path.
        media.setPath(file.toURI().toString());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /** Waits for the picture list to show count pictures, each processed, each in a row of its own. */
    private static PictureViewModel listed(OcrActivity ocr, int count) {
        assertTrue(waitFor(() -> shown(ocr) instanceof PictureListFragmentV2));
        PictureViewModel model = ((PictureListFragmentV2) shown(ocr)).ocrViewModel;
        assertEquals(count, model.pictures.size());
        RecyclerView rows = shown(ocr).getView().findViewById(R.id.pl_recycler);
        for (int i = 0; i < count; i++) {
            // Scrolls to each row in turn and lays the list out, so every position gets bound; a
            // single layout pass binds only the rows that fit on screen.
            rows.scrollToPosition(i);
            layout(rows);
            assertNotNull(rows.findViewHolderForAdapterPosition(i));
        }
        // Then waits until no picture is still being processed.
        assertTrue(waitFor(() -> model.pictures.stream().noneMatch(PictureBean::isProcessing)));
        return model;
    }

    private static Fragment shown(OcrActivity ocr) {
        // Uses the capture screen's own navigation host id, which differs from the main screen's.
        NavHostFragment host = (NavHostFragment) ocr.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void returnTo(MainActivity main, ShadowActivity.IntentForResult request, Activity from) {
        // Passes the capture screen's result code and data back to the main screen as the result
        // of the original request.
        shadowOf(main).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static List<File> documentFiles() {
        List<File> files = new ArrayList<>();
        collect(new File(FileCache.INSTANCE.getBaseDir()), files);
        return files;
    }

    private static void collect(File f, List<File> out) {
        File[] kids = f.listFiles();
        // listFiles returns null for a plain file or a missing path, so a missing base folder
        // gives an empty list instead of an error.
        if (kids == null) {
            if (f.isFile()) out.add(f);
            return;
        }
        // Descends into every entry, so files in nested folders are counted too.
        for (File k : kids) collect(k, out);
    }
}
