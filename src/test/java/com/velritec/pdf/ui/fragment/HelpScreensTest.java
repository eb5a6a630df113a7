package com.velritec.pdf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;
import com.welbelio.ktlibs.ui.activity.ComplaintActivity;
import com.welbelio.ktlibs.ui.activity.CustomerServiceActivity;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;
import com.welbelio.ktlibs.ui.activity.RevokePrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.WebDialogFragment;

/** The account tab's help rows open their screens, and those screens come up. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    @Test
    public void userRowsOpenHelpScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.fourthTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        UserFragment user = (UserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ShadowActivity shadowMain = shadowOf(main);

        // Signed out, the feedback row leads to customer service.
        assertOpens(shadowMain, (View) user.userBinding.callbacksL, CustomerServiceActivity.class);
        assertOpens(shadowMain, (View) user.userBinding.callbacksM, ComplaintActivity.class);
        assertOpens(shadowMain, (View) user.userBinding.callbacksH, RevokePrivacyPolicyActivity.class);

        ((View) user.userBinding.callbacksI).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebDialogFragment policy = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebDialogFragment) policy = (WebDialogFragment) f;
        }
        assertNotNull(policy);
        assertEquals("http://www.app-docs.example/yinsi/pdfyinsien.html", policy.requireArguments().getString("url"));

        assertNotNull(Robolectric.buildActivity(FeedbackActivity.class).setup().get()
                .findViewById(com.welbelio.ktlibs.R.id.feedback_input));
    }

    @Test
    public void complaintWithoutDescriptionIsRefused() {
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        complaint.findViewById(R.id.option_third).performClick();
        ((android.widget.EditText) complaint.findViewById(R.id.input_first)).setText("reader@mail.example");
        complaint.findViewById(R.id.action_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(complaint.getString(R.string.complaint_incomplete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, complaint.isFinishing());
    }

    private static void assertOpens(ShadowActivity shadowMain, View row, Class<?> screen) {
        row.performClick();
        Intent started = shadowMain.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), started).setup();
    }
}
