/*
 * Final DefaultRenderer subclass with no behaviour beyond forwarding its dictionary.
 */
package geometry.bezier;

import pdf.cos.COSDictionary;

public final class SimpleRenderer extends DefaultRenderer {
    public SimpleRenderer(COSDictionary cOSDictionary) {
        super(cOSDictionary);
    }
}
