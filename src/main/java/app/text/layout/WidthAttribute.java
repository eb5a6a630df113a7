/*
 * Attribute key under which ParagraphRenderer stores each word's computed width as a Float, read
 * back by TextLine.
 */
package app.text.layout;

import java.text.AttributedCharacterIterator;

/**
 * 自定义 AttributedCharacterIterator.Attribute 类来表示宽度
 */
public final class WidthAttribute extends AttributedCharacterIterator.Attribute {
    public static final WidthAttribute WIDTH = new WidthAttribute("width");

    public WidthAttribute(final String name) {
        super(name);
    }
}
