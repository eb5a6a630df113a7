/*
 * Font, size and line spacing read by ParagraphRenderer while laying out text.
 */
package app.text.layout;

import app.resourcecache.FontMetrics;

public final class TextStyle {
    public FontMetrics font;
    public float fontSize;
    public float lineSpacing;
}
