package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.velritec.pdf.BackendRun;
import com.velritec.pdf.AppRun;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.ToolsFragment;
import com.velritec.pdf.ui.fragment.UserFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.bradaro.FuncFlows;
import billing.BillingManager;
import prefs.PrefsHelper;

/** A gated tool asks a signed-out user to log in; the e-mail code signs in and the Me tab shows the user, logout locks the tool again; Google sign-in signs in through the backend, not without an account or id token. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendRun.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendRun.stop();
    }

    @Test
    public void emailCodeSignsInAndLogoutLocksTheToolsAgain() throws Exception {
        MainActivity main = AppRun.startApp();
        String uses = "free_times_" + FuncFlows.PDF_TO_WORD.getFreeKey();
        tapPdfToWord(main);
        PrivacyConfirmFragment sheet = AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class);
        assertNotNull(sheet);
        AppRun.tap((View) sheet.binding.secondText);
        EmailLoginDialog email = AppRun.findFragment(main.getSupportFragmentManager(), EmailLoginDialog.class);
        TextView send = (TextView) email.binding.sendCodeButton;
        TextView login = (TextView) email.binding.loginButton;
        assertFalse(send.isEnabled());

        ((EditText) email.binding.emailInput).setText("ann@example.org");
        AppRun.tap(send);
        File mail = new File(BackendRun.data, "user_GetEmailCode#mail.log");
        assertTrue(AppRun.waitFor(mail::exists));
        Matcher sent = Pattern.compile("\"code\":\"(\\d+)\"").matcher(new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8));
        assertTrue(sent.find());
        String code = sent.group(1);
        // The countdown starts once the app has the answer.
        assertTrue(AppRun.waitFor(() -> !send.isEnabled()));
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());

        ((EditText) email.binding.codeInput).setText(code.equals("0000") ? "1111" : "0000");
        assertTrue(login.isEnabled());
        AppRun.tap(login);
        ActionsFragment consent = AppRun.findFragment(email.getChildFragmentManager(), ActionsFragment.class);
        AppRun.tap(consent.binding.startupPage);
        String failed = main.getString(2131821712);
        assertTrue(AppRun.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(BillingManager.getInstance().isLoggedIn());
        assertTrue(email.isAdded());

        ((EditText) email.binding.codeInput).setText(code);
        AppRun.tap(login);
        assertTrue(AppRun.waitFor(() -> BillingManager.getInstance().isLoggedIn()));
        assertNull(AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class));
        assertEquals(1, PrefsHelper.getPrefs().getInt(uses, 0));

        main.binding.fourthTab.performClick();
        UserFragment me = (UserFragment) AppRun.shownTab(main);
        TextView logout = (TextView) me.userBinding.callbacksA;
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertEquals(main.getString(com.velritec.pdf.R.string.user_logout_title), logout.getText().toString());
        assertEquals("ann@example.org", ((TextView) me.userBinding.nicknameText).getText().toString());
        AppRun.tap(logout);
        ActionFragment confirm = AppRun.findFragment(main.getSupportFragmentManager(), ActionFragment.class);
        AppRun.tap(confirm.binding.subtitleView);
        assertFalse(BillingManager.getInstance().isLoggedIn());
        assertNull(PrefsHelper.getString("mmkv_credential_token"));
        assertEquals(View.GONE, ((View) me.userBinding.callbacksA).getVisibility());
        assertEquals(main.getString(com.velritec.pdf.R.string.UserNameUnknown), ((TextView) me.userBinding.nicknameText).getText().toString());

        tapPdfToWord(main);
        assertNotNull(AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class));
        assertEquals(1, PrefsHelper.getPrefs().getInt(uses, 0));
    }

    @Test
    public void googleAccountSignsInThroughTheBackendButNotWithoutAnIdToken() {
        MainActivity main = AppRun.startApp();
        main.binding.fourthTab.performClick();
        UserFragment me = (UserFragment) AppRun.shownTab(main);
        AppRun.tap((View) me.userBinding.callbacksN);
        PrivacyConfirmFragment sheet = AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class);
        AppRun.tap((View) sheet.binding.container);
        ActionsFragment consent = AppRun.findFragment(sheet.getChildFragmentManager(), ActionsFragment.class);
        AppRun.tap(consent.binding.startupPage);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10086, signIn.requestCode);

        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        AppRun.idle();
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.findFragment(main.getSupportFragmentManager(), app.dialog2.LoadingDialog.class));
        assertFalse(BillingManager.getInstance().isLoggedIn());
        assertTrue(sheet.isAdded());

        int toasts = ShadowToast.shownToastCount();
        AppRun.tap((View) sheet.binding.container);
        signIn = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g-7", "")));
        assertTrue(AppRun.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager.getInstance().isLoggedIn());
        assertTrue(sheet.isAdded());

        AppRun.tap((View) sheet.binding.container);
        signIn = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g-7", "id-token-7")));
        assertTrue(AppRun.waitFor(() -> BillingManager.getInstance().isLoggedIn()));
        assertFalse(sheet.isAdded());
        assertEquals(View.VISIBLE, ((View) me.userBinding.callbacksA).getVisibility());
        assertEquals("g-7", ((TextView) me.userBinding.nicknameText).getText().toString());
        // Logged out again: the premium status is a static that outlives the test.
        AppRun.tap((View) me.userBinding.callbacksA);
        AppRun.tap(AppRun.findFragment(main.getSupportFragmentManager(), ActionFragment.class).binding.subtitleView);
        assertFalse(BillingManager.getInstance().isLoggedIn());
    }

    private static void tapPdfToWord(MainActivity main) {
        main.binding.thirdTab.performClick();
        ToolsFragment tools = (ToolsFragment) AppRun.shownTab(main);
        AppRun.tap(tools.toolsBinding.pdfToWord);
    }
}
