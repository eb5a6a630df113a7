/*
 * Concrete AbstractRenderer that adds nothing and only passes its dictionary to the base.
 */
package geometry.bezier;

import pdf.cos.COSDictionary;

public class DefaultRenderer extends AbstractRenderer {
    public DefaultRenderer(COSDictionary cOSDictionary) {
        super(cOSDictionary);
    }
}
