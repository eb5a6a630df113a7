package com.velritec.pdf.ui.activity;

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
import android.widget.TextView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.velritec.pdf.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two pictures handed to the PDF creation screens; the preview step writes the PDF, one page each. */
@RunWith(RobolectricTestRunner.class)
public class PdfCreationActivityTest {

    @Test
    public void previewStepWritesOnePagePerPicture() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Uri[] uris = {picture(dir, "a.jpg", Color.RED), picture(dir, "b.jpg", Color.GREEN)};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfCreationActivity.class)
                .putExtra("uris", uris);
        PdfCreationActivity activity = Robolectric.buildActivity(PdfCreationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());

        activity.binding.option4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.templateFragment, activity.navController.getCurrentDestination().getId());
        int status = 0;
        for (int i = 0; i < 300 && status != 2 && status != 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            status = activity.pdfCreationViewModel.exportStatus.getValue().intValue();
        }
        assertEquals(2, status);
        File pdf = activity.pdfCreationViewModel.outputFile;
        assertTrue(pdf.isFile());
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void previewWithoutPicturesSaysSo() throws Exception {
        PdfCreationActivity activity = Robolectric.buildActivity(PdfCreationActivity.class).setup().get();
        activity.binding.option4.performClick();
        int status = 0;
        for (int i = 0; i < 100 && status != 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            status = activity.pdfCreationViewModel.exportStatus.getValue().intValue();
        }
        assertEquals(3, status);
        assertEquals(null, activity.pdfCreationViewModel.outputFile);
        View shown = activity.getWindow().getDecorView();
        assertTrue(hasText(shown, activity.getString(R.string.pdf_preview_no_pictures)));
    }

    private static boolean hasText(View view, String text) {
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

    private static Uri picture(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
