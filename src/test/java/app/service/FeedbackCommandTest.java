package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.welbelio.ktlibs.R;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;

/** Commands typed into the feedback box are carried out and never sent as feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackCommandTest {

    /**
     * A new screen for each call, so each text is typed into empty fields; the idle lets the toast
     * and the prefs write happen before the caller checks them.
     */
    private static FeedbackActivity submit(String text) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText(text);
        feedback.findViewById(R.id.et_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return feedback;
    }

    @Test
    public void commandsAreCarriedOut() {
        submit("enable_log");
        assertTrue(PrefsHelper.getPrefs().getBoolean("LOG_ENABLE", false));
        assertEquals("LOG ENABLED", ShadowToast.getTextOfLatestToast());

        // The prefs keep the first command's flag; only the toast and the editor value are checked
        // for this one.
        submit("change editor=1");
        assertEquals(1, PrefsHelper.getPrefs().getInt("debugEditorType", -1));
        assertEquals("editor = Only Office", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plainTextWithoutContactIsRefused() {
        FeedbackActivity feedback = submit("the export is slow");
        assertEquals(feedback.getString(2131821190), ShadowToast.getTextOfLatestToast());
        // Refused text is not carried out as a command either: no log flag is written.
        assertFalse(PrefsHelper.getPrefs().contains("LOG_ENABLE"));
    }
}
