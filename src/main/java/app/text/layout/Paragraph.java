/*
 * Immutable holder for one paragraph's text, drawn by ParagraphRenderer.
 */
package app.text.layout;

/**
 * 简单段落存储
 * 
 */
public final class Paragraph {
    public final String text;

    public Paragraph(final String text) {
        this.text = text;
    }

}
