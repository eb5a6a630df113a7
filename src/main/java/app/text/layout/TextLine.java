/*
 * Holds the Words of one wrapped line and totals their stored widths, minus the width of the last
 * word's final whitespace character.
 */
package app.text.layout;

import app.resourcecache.FontMetrics;

import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;

/**
 * 一行排版好的单词
 */
public final class TextLine {
    // 计算行宽
    public float measure(final FontMetrics font, final float fontSize) {
        final float    scale = fontSize / 1000f;
        float lineWidth = 0;
        for (int i = 0; i < this.words.size(); i++) {
            final Word     word = this.words.get(i);
            final AttributedString attributedString =
                    word.attributedText;
            final AttributedCharacterIterator iterator =
                    attributedString.getIterator();

            // 获取当前单词的宽度
            final float charWidth =
                    (float) iterator.getAttribute(WidthAttribute.WIDTH);
            lineWidth += charWidth;

            // 行末单词以空白结尾时减去该空白的宽度
            if (i == this.words.size() - 1 && Character.isWhitespace(
                    word.text.charAt(word.text.length() - 1))) {
                lineWidth -=
                        (font.measureText(word.text.substring(word.text.length() - 1)) * scale);
            }
        }

        return lineWidth;
    }

    public final ArrayList<Word> words = new ArrayList<>();
}
