package com.velritec.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velritec.pdf.ui.activity.LauncherActivity;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.velritec.pdf.ui.fragment.HomeFragment;
import com.velritec.pdf.ui.fragment.ToolsFragment;
import com.velritec.pdf.ui.fragment.UserFragment;
import com.welbelio.ktlibs.ui.activity.PrivacyActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start as the launcher runs it on a new install: agreement, then the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void newInstallAcceptsAgreementThenShowsEachTab() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        ShadowActivity shadowLauncher = shadowOf(launcher);
        Intent agreement = shadowLauncher.getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        privacy.findViewById(com.welbelio.ktlibs.R.id.accept).performClick();
        assertTrue(privacy.isFinishing());
        shadowLauncher.receiveResult(agreement, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowLauncher.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertShows(main, HomeFragment.class);
        showTab(main, main.binding.secondTab, DocFragment.class);
        showTab(main, main.binding.thirdTab, ToolsFragment.class);
        showTab(main, main.binding.fourthTab, UserFragment.class);
        showTab(main, main.binding.firstTab, HomeFragment.class);
    }

    private static void showTab(MainActivity main, View tab, Class<? extends Fragment> screen) {
        tab.performClick();
        assertShows(main, screen);
        assertTrue(tab.isSelected());
    }

    private static void assertShows(MainActivity main, Class<? extends Fragment> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screen, shown.getClass());
        assertNotNull(shown.getView());
    }
}
