package com.velritec.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.velritec.pdf.ui.fragment.HomeFragment;
import com.velritec.pdf.ui.fragment.ToolsFragment;
import com.velritec.pdf.ui.fragment.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start as the launcher runs it on a new install: agreement, then the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void newInstallAcceptsAgreementThenShowsEachTab() {
        // Each tab is checked by its screen's class, that screen's view and the tab button's
        // selected state.
        MainActivity main = AppRun.startApp();
        assertShows(main, HomeFragment.class);
        showTab(main, main.binding.secondTab, DocFragment.class);
        showTab(main, main.binding.thirdTab, ToolsFragment.class);
        showTab(main, main.binding.fourthTab, UserFragment.class);
        // Back to the first tab last, so Home is shown again after the other tabs.
        showTab(main, main.binding.firstTab, HomeFragment.class);
    }

    private static void showTab(MainActivity main, View tab, Class<? extends Fragment> screen) {
        tab.performClick();
        assertShows(main, screen);
        assertTrue(tab.isSelected());
    }

    private static void assertShows(MainActivity main, Class<? extends Fragment> screen) {
        Fragment shown = AppRun.shownTab(main);
        assertEquals(screen, shown.getClass());
        assertNotNull(shown.getView());
    }
}
