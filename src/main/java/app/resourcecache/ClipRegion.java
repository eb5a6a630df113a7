package app.resourcecache;

import android.graphics.RectF;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

/** A page of the given size; bounds is its media box in points. */
public class ClipRegion extends PDPage {

    public ClipRegion(PDRectangle size) {
        super(size);
    }

    /**
     * PDF y grows upward, so RectF's top holds the lower y. A 612 x 792 page gives (0, 0, 612,
     * 792).
     */
    public RectF bounds() {
        PDRectangle box = getMediaBox();
        return new RectF(box.getLowerLeftX(), box.getLowerLeftY(), box.getUpperRightX(), box.getUpperRightY());
    }
}
