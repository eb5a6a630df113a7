/*
 * Draws a ParagraphStore's paragraphs onto a PdfCanvas starting from x and y. Each paragraph is
 * either one unwrapped run or, with justify set, a set of lines capped at maxWidth. The wrapping
 * path splits text with a line BreakIterator, keeps each segment's scaled width on a Word via
 * WidthAttribute and groups Words into TextLines. It then draws them with showText and moveBy.
 * render rewrites x and y as it runs, so a second call starts from the moved position.
 */
package app.text.layout;

import document.ParagraphStore;
import pdf.PdfCanvas;

import app.resourcecache.FontMetrics;

import java.io.IOException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.ArrayList;

/**
 * PDF段落渲染
 * 排版处理：行自动换行和两端对齐
 *
 */
public final class ParagraphRenderer {

    // 1.取一个段落拆分成一个个的文字
    // 2.通过bk去拆分段落里面的文字,然后当前的宽度达到最大宽度换行重新加载
    // 3.宽度达到最大宽度且单词以空白字符结尾时，不计该空白字符的宽度
    public void render() throws IOException {
        if (this.paragraphs == null || this.paragraphs.items.isEmpty()) {
            return;
        }

        // first is cleared after the first paragraph. Only the first line of the first paragraph
        // moves by the absolute y; later lines step down by lineSpacing.
        boolean first = true;
        for (final Paragraph paragraph : this.paragraphs.items) {
            final PdfCanvas pdfCanvas = this.canvas;
            if (this.justify) {
                final FontMetrics
                        currentFont =
                        this.style.font;

                final float
                        fontSize = this.style.fontSize;

                // Font widths count per 1000 units of size: a measured 500 at fontSize 12 gives
                // 500 * 12 / 1000 = 6.
                final float scale = fontSize / 1000f;
                // Line breaks keep trailing spaces with the preceding segment: "one two" yields
                // "one " and "two", and empty text yields one empty line.
                final BreakIterator wordIterator =
                        BreakIterator.getLineInstance();
                wordIterator.setText(paragraph.text);

                int start = wordIterator.first();
                int end = wordIterator.next();
                final ArrayList<TextLine> lines = new ArrayList<>();
                TextLine line = new TextLine();
                float lineWidth = 0;
                while (end != BreakIterator.DONE) {
                    final String word = paragraph.text.substring(start, end);
                    final float wordWidth =
                            (currentFont.measureText(word) * scale);
                    lineWidth += wordWidth;
                    // Trailing whitespace may hang past the margin. With maxWidth 100, a line at
                    // 90 plus "word " measuring 10 reaches 100; removing a space of 2 leaves 98,
                    // so the word stays.
                    if (lineWidth >= this.maxWidth &&
                            Character.isWhitespace(
                                    word.charAt(word.length() - 1))) {
                        String wordString =
                                word.substring(word.length() - 1);
                        lineWidth -=
                                (currentFont.measureText(wordString) * scale);
                    }

                    // If the width is still over, e.g. 95 + 10 - 2 = 103, the line is closed and
                    // this word opens the next one at its full width, trailing space included.
                    if (lineWidth >= this.maxWidth) {
                        // 超出最大宽度，保存当前行并开始新行
                        // 计算行宽
                        line.measure(currentFont, fontSize);
                        lines.add(line);
                        line = new TextLine();
                        lineWidth =
                                (currentFont.measureText(word) * scale);
                    }

                    final AttributedString attributedText =
                            new AttributedString(word);
                    attributedText.addAttribute(WidthAttribute.WIDTH, wordWidth);
                    final Word addWord = new Word(word);
                    addWord.attributedText = attributedText;
                    line.words.add(addWord);

                    start = end;
                    end = wordIterator.next();
                }

                // 计算行宽
                line.measure(currentFont, fontSize);
                // 添加最后一行
                lines.add(line);

                final float paddingX = 0;
                final float xOffset = 0;
                float totalXOffset = 0;
                int j;
                float wordWidth;
                for (final TextLine textLine : lines) {
                    // totalXOffset sums every horizontal move made for this paragraph, so
                    // subtracting it returns to x. With x 50 and words 20, 30, 10, the first line
                    // moves 50, 20, 30 for a total of 100, and the next line starts with 50 - 100
                    // = -50.
                    final float offsetX =
                            (paddingX) + (xOffset) - totalXOffset + this.x;

                    final int index = lines.indexOf(textLine);
                    if (index == 0 && first) {
                        pdfCanvas.moveBy(offsetX, this.y);
                    } else {
                        this.y -= this.style.lineSpacing;
                        pdfCanvas.moveBy(offsetX + 0,
                                -this.style.lineSpacing);
                    }

                    totalXOffset += offsetX;

                    j = 0;
                    for (final Word str : textLine.words) {
                        pdfCanvas.showText(str.text);
                        wordWidth =
                                (float) str.attributedText.getIterator()
                                        .getAttribute(
                                                WidthAttribute.WIDTH);
                        // No move follows a line's last word, so its width never enters
                        // totalXOffset.
                        if (j != (textLine.words.size() - 1)) {
                            pdfCanvas.moveBy(wordWidth + 0, 0);
                            totalXOffset += wordWidth + 0;
                        }
                        j++;
                    }
                }

                // x becomes the move from the last word drawn back to the left margin, which the
                // next paragraph's first offsetX uses.
                this.x -= totalXOffset;
                first = false;
            } else {
                this.style.font.measureText(paragraph.text);

                if (first) {
                    pdfCanvas.moveBy(this.x + 0, this.y);
                    first = false;
                } else {
                    this.y -= this.style.lineSpacing;
                    pdfCanvas.moveBy(0, -this.style.lineSpacing);
                }
                pdfCanvas.showText(paragraph.text);
            }
        }
    }

    /**
     * Style, canvas and paragraphs are shared references, so both renderers draw on one canvas,
     * while x and y are copied values that advance separately.
     */
    public ParagraphRenderer(final ParagraphRenderer renderer) {
        this.style = renderer.style;
        this.justify = renderer.justify;
        this.maxWidth = renderer.maxWidth;
        this.canvas = renderer.canvas;
        this.paragraphs = renderer.paragraphs;
        this.x = renderer.x;
        this.y = renderer.y;
    }

    public ParagraphRenderer() {
    }

    public ParagraphStore paragraphs;
    public boolean justify;
    public PdfCanvas canvas;
    public float maxWidth;
    public TextStyle style;
    public float x,y;
}
