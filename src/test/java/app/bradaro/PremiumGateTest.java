package app.bradaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.velritec.pdf.AppRun;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContext;
import app.dialog.PrivacyConfirmFragment;
import app.dialog.ToolsDialogFragment;
import prefs.PrefsHelper;

/** A premium tool asks for sign-in, then gives an unpaid user its free uses and opens the paywall. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {

    @Test
    public void pdfToWordGivesThreeFreeUsesThenOpensThePaywall() {
        MainActivity main = AppRun.startApp();
        main.binding.thirdTab.performClick();
        ToolsFragment tools = (ToolsFragment) AppRun.shownTab(main);
        View pdfToWord = tools.toolsBinding.pdfToWord;
        String uses = "free_times_" + FuncFlows.PDF_TO_WORD.getFreeKey();

        AppRun.tap(pdfToWord);
        PrivacyConfirmFragment loginSheet = AppRun.findFragment(main.getSupportFragmentManager(), PrivacyConfirmFragment.class);
        assertNotNull(loginSheet);
        AppRun.tap((View) loginSheet.binding.firstImage);
        assertEquals(0, PrefsHelper.getPrefs().getInt(uses, 0));

        AppContext.setUser(1001, "token-1001");
        for (int i = 1; i <= 3; i++) {
            AppRun.tap(pdfToWord);
            assertEquals(i, PrefsHelper.getPrefs().getInt(uses, 0));
        }
        assertNull(AppRun.findFragment(main.getSupportFragmentManager(), ToolsDialogFragment.class));
        AppRun.tap(pdfToWord);
        assertNotNull(AppRun.findFragment(main.getSupportFragmentManager(), ToolsDialogFragment.class));
        assertEquals(3, PrefsHelper.getPrefs().getInt(uses, 0));
    }
}
