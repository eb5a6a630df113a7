/*
 * Base for renderers built on a COSDictionary, which getCOSObject hands back unchanged. The
 * callback, handler and loader fields are public and start null, so callers set them.
 */
package geometry.bezier;

import android.graphics.RectF;

import pdf.cos.COSBase;
import pdf.cos.COSDictionary;
import function.PdfFunction;
import graphics.GraphicsState;
import model.COSObjectable;
import model.RenderCallback;
import page.PageContext;
import resources.ResourceLoader;

import java.io.IOException;

public abstract class AbstractRenderer implements COSObjectable {
    public RenderCallback callback = null;
    public final COSDictionary source;
    public PdfFunction handler = null;
    public ResourceLoader loader = null;

    public AbstractRenderer(COSDictionary cOSDictionary) {
        this.source = cOSDictionary;
    }

    /**
     * Returns null here, and subclasses may override it to compute bounds.
     */
    public RectF computeBounds(PageContext pageContext, GraphicsState graphicsState) throws IOException {
        return null;
    }

    @Override
    public final COSBase getCOSObject() {
        return this.source;
    }
}
