package com.velritec.pdf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.fragment.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera scan as the main screen starts it: OcrActivity with its type opens on the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class OcrActivityTest {

    @Test
    public void scanFromMainOpensCameraScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.startDefaultTool();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), scan.getComponent().getClassName());

        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class, scan).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ocr.ocrViewModel.pendingCount);
        NavHostFragment host = (NavHostFragment) ocr.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(CameraFragment.class, shown.getClass());
        assertNotNull(shown.getView());
    }
}
