/*
 * Drives the feedback screen end to end under Robolectric. Each test reaches the screen through
 * the main screen's fourth tab with a signed-in user, attaches files by answering the document
 * picker's request, fills the contact and message fields and taps submit. The backend process,
 * started once for the class, records what it receives in user_Feedback.log under its data folder.
 * The first test reads that log back and downloads each attachment from the links in it. The
 * second test kills the backend process before submitting and starts it again afterwards, so the
 * class teardown still finds it running.
 */
package app.ui.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.BackendRun;
import com.velritec.pdf.AppRun;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.UserFragment;
import com.welbelio.ktlibs.R;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;

/** Feedback with two attachments, from the Me tab, reaches the backend stand-in; empty feedback does not. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Runs once for the whole class, so both tests talk to the same backend process.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendRun.start();
    }

    /**
     * Runs after every test in the class, including the restart done by the failed-upload test.
     */
    @AfterClass
    public static void stopBackend() {
        BackendRun.stop();
    }

    @Test
    public void feedbackWithTwoAttachmentsReachesTheBackend() throws Exception {
        FeedbackActivity feedback = openFeedback();
        // The attachments live in the screen's cache folder, so the picker's answer can point at
        // them with a plain file Uri.
        File first = new File(feedback.getCacheDir(), "export.log");
        File second = new File(feedback.getCacheDir(), "steps.txt");
        Files.write(first.toPath(), "word export stopped at page 12\n".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "1. open a 40-page PDF\n2. PDF to Word\n".getBytes(StandardCharsets.UTF_8));
        attach(feedback, first);
        attach(feedback, second);
        // Two files give two Uris, so the add row at position 0 is not counted among them.
        assertEquals(2, feedback.adapter.getFileUris().length);

        ((EditText) feedback.findViewById(R.id.contact)).setText("ann@example.org");
        // This first submit has a contact but no message text, so the screen must answer with a
        // toast and stay open.
        AppRun.tap(feedback.findViewById(R.id.et_submit));
        // The toast is compared with the string resource's text rather than a literal, so the
        // check holds in any language.
        assertEquals(feedback.getString(2131821190), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("Export to Word fails on big files");
        // Both fields are filled now, so this submit goes out.
        AppRun.tap(feedback.findViewById(R.id.et_submit));
        // The log's existence, together with the screen finishing, marks a completed send.
        File log = new File(BackendRun.data, "user_Feedback.log");
        // waitFor keeps turning the main looper while the uploads run on other threads.
        assertTrue(AppRun.waitFor(() -> log.exists() && feedback.isFinishing()));
        String sent = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // Exactly one line: the rejected first submit sent nothing, and the second sent one
        // record.
        assertEquals(1, sent.split("\n").length);
        assertTrue(sent.contains("Export to Word fails on big files") && sent.contains("ann@example.org"));
        // Each attachment appears as a link inside [IMG]...[/IMG]; the lazy group stops at the
        // first closing tag, so two links on one line match separately.
        Matcher image = Pattern.compile("\\[IMG\\](.*?)\\[/IMG\\]").matcher(sent);
        // The links are expected in attach order: the first match is checked against export.log
        // and the second against steps.txt.
        for (File attached : Arrays.asList(first, second)) {
            assertTrue(image.find());
            // Downloads each link and compares it byte for byte with the file that was attached.
            try (InputStream in = new URL(image.group(1)).openStream()) {
                assertTrue(Arrays.equals(Files.readAllBytes(attached.toPath()), in.readAllBytes()));
            }
        }
    }

    /**
     * Even when the attachment upload cannot reach the backend, the screen must still finish
     * rather than hang.
     */
    @Test
    public void failedAttachmentUploadClosesTheScreen() throws Exception {
        FeedbackActivity feedback = openFeedback();
        File log = new File(feedback.getCacheDir(), "export.log");
        Files.write(log.toPath(), "word export stopped at page 12\n".getBytes(StandardCharsets.UTF_8));
        attach(feedback, log);
        ((EditText) feedback.findViewById(R.id.contact)).setText("ann@example.org");
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("Export to Word fails on big files");
        // Kills the backend process and waits for it to exit, so the upload started by submit
        // fails to connect.
        BackendRun.server.destroy();
        BackendRun.server.waitFor();
        // The finally block restarts the backend even if the assertion fails, so the class
        // teardown has a process to stop.
        try {
            AppRun.tap(feedback.findViewById(R.id.et_submit));
            assertTrue(AppRun.waitFor(feedback::isFinishing));
        } finally {
            BackendRun.start();
        }
    }

    /** The Me tab's feedback row, signed in. */
    private static FeedbackActivity openFeedback() {
        // Each call starts the app afresh through the launcher and the agreement screen.
        MainActivity main = AppRun.startApp();
        // Signs in before the Me tab is opened, so the feedback row is used as a signed-in user.
        AppContext.setUser(1001, "token-1001");
        main.binding.fourthTab.performClick();
        UserFragment me = (UserFragment) AppRun.shownTab(main);
        AppRun.tap((View) me.userBinding.callbacksL);
        // The tap only records the start; the feedback screen is then built by hand from that same
        // Intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
    }

    /** The add row opens the system picker, which answers with the file. */
    private static void attach(FeedbackActivity feedback, File file) {
        // Position 0 of the attachment list is the add row, looked up again on each call.
        RecyclerView list = feedback.findViewById(R.id.rv_images);
        // Without a layout pass the list binds no rows, and there would be no view holder at
        // position 0.
        AppRun.layout(list);
        View add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fileIco);
        AppRun.tap(add);
        // Under Robolectric the tap records the picker request instead of opening a real picker.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Answers the request as the system picker would, with RESULT_OK and the file's Uri as
        // data.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Lets the screen handle the result before the caller checks the adapter.
        AppRun.idle();
    }
}
