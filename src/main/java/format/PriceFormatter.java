package format;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Price text of a plan: the currency part is drawn smaller, and the selected plan in bold. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static SpannableString format(String priceDesc, boolean selected) {
        SpannableString text = new SpannableString(priceDesc);
        // The match runs from the first digit to the last digit across digits, dots, commas and
        // spaces. For example, "US$ 4.99 / month" keeps "4.99" at full size and shrinks the rest.
        Matcher matcher = Pattern.compile("\\d[\\d.,\\s]*\\d|\\d").matcher(priceDesc);
        if (matcher.find()) {
            // Empty spans are skipped when the number starts or ends the text.
            if (matcher.start() > 0) {
                text.setSpan(new RelativeSizeSpan(0.7f), 0, matcher.start(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (matcher.end() < priceDesc.length()) {
                text.setSpan(new RelativeSizeSpan(0.7f), matcher.end(), priceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (selected) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, priceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
