package app.ui.handler;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoWhitespaceFilterTest {

    @Test
    public void typedTextWithSpaceOrNewlineIsDroppedWhole() {
        EditText input = new EditText(ApplicationProvider.getApplicationContext());
        input.setFilters(new InputFilter[]{new NoWhitespaceFilter()});
        input.append("user@mail.com");
        input.append("a b");
        input.append("x\ny");
        assertEquals("user@mail.com", input.getText().toString());
    }
}
