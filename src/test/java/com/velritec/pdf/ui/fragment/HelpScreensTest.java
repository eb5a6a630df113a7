package com.velritec.pdf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.velritec.pdf.BackendRun;
import com.velritec.pdf.AppRun;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.widget.UserFunctionView;
import com.welbelio.ktlibs.ui.activity.ChatActivity;
import com.welbelio.ktlibs.ui.activity.ComplaintActivity;
import com.welbelio.ktlibs.ui.activity.CustomerServiceActivity;
import com.welbelio.ktlibs.ui.activity.DeleteAccountActivity;
import com.welbelio.ktlibs.ui.activity.RevokePrivacyPolicyActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppContext;
import app.dialog.ActionsFragment;
import app.dialog.PrivacyConfirmFragment;
import app.ui.WebDialogFragment;
import billing.BillingManager;
import billing.BillingService;

/**
 * The account tab's rows open the screens their labels name; chat and account deletion go to the backend
 * stand-in; a store purchase counts once signed in, and its order goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendRun.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendRun.stop();
    }

    @Test
    public void userRowsOpenHelpScreens() {
        MainActivity main = AppRun.startApp();
        main.binding.fourthTab.performClick();
        UserFragment user = (UserFragment) AppRun.shownTab(main);
        // Rows are tapped only after the billing manager has its config.
        assertTrue(AppRun.waitFor(() -> BillingManager.getInstance().getConfig() != null));

        // Signed out, the help and feedback row leads to customer service, whose chat entry opens the chat page.
        CustomerServiceActivity service = (CustomerServiceActivity) open(main, row(user, R.string.user_help_feedback), CustomerServiceActivity.class);
        ChatActivity chat = (ChatActivity) open(service, (View) service.binding.panelLayout, ChatActivity.class);
        // The chat page is loaded from the app's base url.
        assertTrue(shadowOf(chat.webView).getLastLoadedUrl().startsWith(AppContext.baseUrl + "chat/kefuchat.html?"));
        open(main, row(user, R.string.user_complaint), ComplaintActivity.class);
        open(main, row(user, R.string.user_revoke_privacy), RevokePrivacyPolicyActivity.class);

        // The privacy and terms rows open a web dialog with a fixed url, not a new screen.
        assertEquals("http://www.app-docs.example/yinsi/pdfyinsien.html", shownPage(main, row(user, R.string.privacy_policy)));
        assertEquals("http://www.app-docs.example/yinsi/pdfyonghuen.html", shownPage(main, row(user, R.string.user_terms)));
    }

    @Test
    public void deleteAccountSignsOut() {
        MainActivity main = AppRun.startApp();
        main.binding.fourthTab.performClick();
        UserFragment user = (UserFragment) AppRun.shownTab(main);
        signIn(main, user);
        View row = row(user, R.string.delete_action_text);
        // Checked after sign-in, where the delete row must be visible.
        assertTrue(row.isShown());
        DeleteAccountActivity delete = (DeleteAccountActivity) open(main, row, DeleteAccountActivity.class);
        AppRun.tap((View) delete.binding.submitButton);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Account deletion goes ahead only through the confirm dialog's positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(delete::isFinishing));
        assertTrue(new File(BackendRun.data, "user_CancelAccount.log").exists());
        assertFalse(BillingManager.getInstance().isLoggedIn());
        // The Me tab shows the user signed out.
        assertEquals(View.GONE, ((View) user.userBinding.callbacksA).getVisibility());
        assertEquals(main.getString(R.string.UserNameUnknown), ((TextView) user.userBinding.nicknameText).getText().toString());
    }

    @Test
    public void storePurchaseCountsOnceSignedInAndItsOrderReachesTheBackend() throws Exception {
        BillingService.setPurchases(Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.0001\",\"productIds\":[\"yearly_premium\"],\"purchaseToken\":\"t-1\"}", "")));
        BillingManager.getInstance().refreshPurchases();
        MainActivity main = AppRun.startApp();
        main.binding.fourthTab.performClick();
        UserFragment user = (UserFragment) AppRun.shownTab(main);
        // The purchase alone, without a signed-in user, does not show the badge.
        assertEquals(View.GONE, ((View) user.userBinding.vipBadge).getVisibility());

        signIn(main, user);
        assertEquals(View.VISIBLE, ((View) user.userBinding.vipBadge).getVisibility());
        File orders = new File(BackendRun.data, "user_GooglePrePay.log");
        // The order is reported asynchronously. Its log must contain the purchase's order id.
        assertTrue(AppRun.waitFor(orders::exists));
        assertTrue(new String(Files.readAllBytes(orders.toPath()), StandardCharsets.UTF_8).contains("GPA.0001"));
    }

    @After
    public void forgetPurchaseAndUser() {
        // The billing manager and the premium status are statics that outlive a test.
        BillingService.setPurchases(null);
        // Refreshing after clearing drops the purchase. The idle lets that arrive before logging
        // out.
        BillingManager.getInstance().refreshPurchases();
        AppRun.idle();
        BillingManager.getInstance().logout();
    }

    @Test
    public void complaintWithoutDescriptionIsRefused() {
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        // An option and a contact address are filled in but no description, so the submit is
        // refused and the screen stays.
        complaint.findViewById(R.id.option_third).performClick();
        ((android.widget.EditText) complaint.findViewById(R.id.input_first)).setText("reader@mail.example");
        complaint.findViewById(R.id.action_second).performClick();
        AppRun.idle();
        assertEquals(complaint.getString(R.string.complaint_incomplete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, complaint.isFinishing());
    }

    /** The Me tab's row that shows the label. */
    private static View row(UserFragment user, int label) {
        ArrayList<View> found = new ArrayList<>();
        user.requireView().findViewsWithText(found, user.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // The label must appear exactly once on the tab, so the row found is unambiguous.
        assertEquals(1, found.size());
        View row = found.get(0);
        // The text view sits inside the row. The enclosing UserFunctionView is what takes the tap.
        while (!(row instanceof UserFunctionView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Google sign-in from the Me tab's account row, through the backend stand-in. */
    private static void signIn(MainActivity main, UserFragment user) {
        // Sign-in goes through the account row, the privacy sheet's confirm, then the actions
        // sheet's startupPage.
        AppRun.tap((View) user.userBinding.callbacksN);
        PrivacyConfirmFragment sheet = AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class);
        AppRun.tap((View) sheet.binding.container);
        AppRun.tap(AppRun.findFragment(sheet.getChildFragmentManager(), ActionsFragment.class).binding.startupPage);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        // The Google sign-in screen's result is faked with an account carrying an id token.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g-8", "id-token-8")));
        assertTrue(AppRun.waitFor(() -> BillingManager.getInstance().isLoggedIn()));
    }

    private static Activity open(Activity from, View row, Class<? extends Activity> screen) {
        AppRun.tap(row);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built from it by hand.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String shownPage(MainActivity main, View row) {
        AppRun.tap(row);
        WebDialogFragment page = AppRun.findFragment(main.getSupportFragmentManager(), WebDialogFragment.class);
        assertNotNull(page);
        String url = page.requireArguments().getString("url");
        // Dismissed at once so the next row's tap finds its own dialog, not this one.
        page.dismissNow();
        return url;
    }
}
