/*
 * One break segment plus an AttributedString whose WIDTH attribute holds its measured width.
 */
package app.text.layout;

import java.text.AttributedString;

/**
 * 单词及其带宽度属性的文本
 */
public final class Word {
    public final String text;

    public Word(final String text) {
        this.text = text;
    }

    public AttributedString attributedText;
}
