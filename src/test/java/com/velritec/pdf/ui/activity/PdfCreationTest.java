package com.velritec.pdf.ui.activity;

import static com.velritec.pdf.AppRun.idle;
import static com.velritec.pdf.AppRun.startApp;
import static com.velritec.pdf.AppRun.tap;
import static com.velritec.pdf.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;

/**
 * Home's "make a PDF": two pictures added on the photo step, the cover step, then create shares the
 * PDF and the share step's save keeps it as a document of two pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfCreationTest {

    @Test
    public void homePdfCreateSharesAndSavesTwoPagePdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setUser(1001, "token-1001");
        // Granted up front, so the screens do not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A device has shared storage and knows the app's package by its uid; the storage check reads both.
        ShadowEnvironment.addExternalDir(new File(app.getCacheDir(), "sdcard").getPath());
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        // The documents folder is shared by the run; the list below must hold only this test's
        // document.
        AppRun.clearDocuments();
        MainActivity main = startApp();
        // Taken before, so that only the PDF this test saves counts.
        List<File> before = PdfTestFiles.savedPdfs();
        tap(main.findViewById(R.id.pdf_create));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PdfCreationActivity.class.getName(), request.intent.getComponent().getClassName());
        // Robolectric keeps one list of started activities for the app: drop this start's entry.
        shadowOf(main).getNextStartedActivity();
        // Passed through a parcel, so the screen reads its extras as it would on a device.
        PdfCreationActivity pdf = Robolectric.buildActivity(PdfCreationActivity.class, delivered(request.intent)).setup().get();
        idle();

        // With no pictures yet, create only shows the error toast.
        tap((View) pdf.binding.createButton);
        assertTrue(waitFor(() -> pdf.getString(R.string.err_error).equals(ShadowToast.getTextOfLatestToast())));

        addPicture(pdf, picture(app, "a.jpg", Color.RED));
        addPicture(pdf, picture(app, "b.jpg", Color.GREEN));
        // option2 moves to the cover step.
        tap(pdf.binding.option2);
        assertEquals(R.id.boundsFragment, pdf.navController.getCurrentDestination().getId());

        tap((View) pdf.binding.createButton);
        // The share is started from background work; the wait ends once it is recorded.
        assertTrue(waitFor(() -> shadowOf(pdf).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File made = pdf.pdfCreationViewModel.outputFile;
        // The shared URI names the file the view model wrote.
        assertEquals(made.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertEquals(2, PdfTestFiles.pageCount(made));

        // option5 opens the share step, whose action reads as save.
        tap(pdf.binding.option5);
        assertEquals(pdf.getString(R.string.pdf_creation_save), ((TextView) pdf.binding.actionText).getText().toString());
        // Without the pause the double-tap guard would drop the save tap.
        pause();
        tap(pdf.binding.option7);
        assertTrue(waitFor(() -> {
            // Pausing inside the wait lets the save's timers run.
            pause();
            return pdf.isFinishing();
        }));
        // Robolectric does not return the result by itself; the main screen gets it as the system
        // would give it.
        shadowOf(main).receiveResult(request.intent, shadowOf(pdf).getResultCode(), shadowOf(pdf).getResultIntent());
        RecyclerView list = AppRun.documentsList(main);
        // Exactly one, as clearDocuments emptied the folder.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        List<File> saved = PdfTestFiles.savedPdfs();
        saved.removeAll(before);
        assertEquals(1, saved.size());
        assertEquals(2, PdfTestFiles.pageCount(saved.get(0)));
    }

    @Test
    public void previewWithoutPicturesSaysSo() {
        PdfCreationActivity activity = Robolectric.buildActivity(PdfCreationActivity.class).setup().get();
        tap(activity.binding.option4);
        // With no pictures the export ends with status 3 and no file, and the no-pictures text is
        // shown.
        assertTrue(waitFor(() -> activity.pdfCreationViewModel.exportStatus.getValue().intValue() == 3));
        assertEquals(null, activity.pdfCreationViewModel.outputFile);
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.pdf_preview_no_pictures)));
    }

    private static boolean hasText(View view, String text) {
        // Only text that is shown counts, not text in hidden views.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The intent as the started screen gets it on a device: written to a parcel and read back. */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            // Reading starts from the parcel's beginning; the parcel comes from a pool and goes
            // back in finally.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** A user's pause: lets the screen's timers and double-tap guards run out. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void addPicture(PdfCreationActivity pdf, Uri picture) {
        pause();
        NavHostFragment host = (NavHostFragment) pdf.getSupportFragmentManager().findFragmentById(R.id.pdf_nav_host);
        Fragment photos = host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap((View) ((PdfPhotoFragment) photos).binding.cameraButton);
        // The picker's screen is only recorded; its result is given through the listener the
        // library keeps in its config.
        assertTrue(shadowOf(pdf).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        @SuppressWarnings("unchecked")
        OnResultCallbackListener<LocalMedia> picker = (OnResultCallbackListener<LocalMedia>)
                SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        LocalMedia media = new LocalMedia();
        // The path is the URI string; the real path is the file's path on disk.
        media.setPath(picture.toString());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        picker.onResult(picked);
        idle();
    }

    private static Uri picture(Application app, String name, int color) throws Exception {
        // A 40 by 30 picture of one colour, saved as a JPEG at quality 90; two colours keep the
        // pages apart.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
