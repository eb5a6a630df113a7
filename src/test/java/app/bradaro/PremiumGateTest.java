package app.bradaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;
import prefs.PrefsHelper;

/** A premium tool asks for sign-in, then gives an unpaid user its free uses and refuses the next. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {

    @Test
    public void pdfToWordGivesThreeFreeUsesThenRefuses() {
        // The signed-in user is a static that outlives a test, so the run starts signed out.
        AppContext.userToken = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.thirdTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        ToolsFragment tools = (ToolsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        View pdfToWord = tools.toolsBinding.pdfToWord;
        String uses = "free_times_" + FuncFlows.PDF_TO_WORD.getFreeKey();

        tap(pdfToWord);
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PrefsHelper.getPrefs().getInt(uses, 0));

        AppContext.setUser(1001, "token-1001");
        for (int i = 1; i <= 3; i++) {
            tap(pdfToWord);
            assertEquals(i, PrefsHelper.getPrefs().getInt(uses, 0));
        }
        tap(pdfToWord);
        assertEquals("Premium is needed for " + FuncFlows.PDF_TO_WORD.getKey(), ShadowToast.getTextOfLatestToast());
        assertEquals(3, PrefsHelper.getPrefs().getInt(uses, 0));
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
