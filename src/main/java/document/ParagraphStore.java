package document;

import java.util.ArrayList;

import app.text.layout.Paragraph;

/**
 * The paragraphs of a text block, in reading order.
 */
public final class ParagraphStore {
    /**
     * Index order is reading order, so insert at the matching position.
     */
    public final ArrayList<Paragraph> items = new ArrayList<>();
}
