/*
 * A tree node that adds nothing to TreeNode's behaviour, used for any node dictionary not typed as
 * root.
 */
package app.tree;

import pdf.PdfDictionary;

public final class LeafNode extends TreeNode {
    public LeafNode(PdfDictionary dict) {
        super(dict);
    }
}
