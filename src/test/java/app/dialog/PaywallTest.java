package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.velritec.pdf.AppRun;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.HomeFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;
import billing.BillingManager;
import billing.BillingService;
import item.PlanItemBinding;

/** The paywall from Home's member button lists the store's plans; subscribing ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    /**
     * The product list is static, so it is cleared for later tests.
     */
    @After
    public void noProducts() {
        BillingService.setProducts(null);
    }

    @Test
    public void plansListedAndSubscribeEndsUnpaid() throws Exception {
        // The store's plans, with prices in micros: 59990000 is $59.99.
        BillingService.setProducts(Arrays.asList(
                new SkuDetails("{\"productId\":\"yearly_premium\",\"type\":\"subs\",\"price\":\"$59.99\",\"price_amount_micros\":59990000}"),
                new SkuDetails("{\"productId\":\"monthly_premium\",\"type\":\"subs\",\"price\":\"$9.99\",\"price_amount_micros\":9990000}")));
        MainActivity main = AppRun.startApp();
        // The user is set after the app starts.
        AppContext.setUser(1001, "token-1001");
        HomeFragment home = (HomeFragment) AppRun.shownTab(main);
        AppRun.tap((View) home.binding.x0);
        ToolsDialogFragment paywall = AppRun.findFragment(main.getSupportFragmentManager(), ToolsDialogFragment.class);
        assertNotNull(paywall);
        PlanItemBinding yearly = (PlanItemBinding) paywall.binding.yearlyPlan;
        PlanItemBinding monthly = (PlanItemBinding) paywall.binding.monthlyPlan;
        assertTrue(((TextView) yearly.priceView).getText().toString().contains("$59.99"));
        assertTrue(((TextView) monthly.priceView).getText().toString().contains("$9.99"));
        // The yearly price is shown per month: 59990000 / 12 = 4999166 micros, shown as $5.00.
        assertEquals("($5.00/" + main.getString(2131821298) + ")", ((TextView) yearly.priceDetailView).getText().toString());

        // The monthly plan is selected first, then subscribe is tapped.
        AppRun.tap((View) monthly.planRoot);
        AppRun.tap((View) paywall.binding.infoView);
        AppRun.waitFor(() -> Boolean.FALSE.equals(paywall.processing.d()));
        // No purchase completes, so the paywall shows this toast, stays open, and the user is not
        // premium.
        assertEquals(main.getString(2131821058), ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager.getInstance().isPremium());
        assertTrue(paywall.isAdded());
    }
}
