/*
 * The root of the tree. It marks its dictionary with the root type so that getNextNode recognises
 * it, and it always reports children.
 */
package app.tree;

import pdf.PdfDictionary;
import pdf.PdfName;

public final class RootNode extends TreeNode {
    public RootNode(PdfDictionary dict) {
        super(dict);
        // Without this Type entry, getNextNode would wrap this dictionary as a LeafNode.
        getDictionary().setName(PdfName.TYPE, PdfName.ROOT.name);
    }

    @Override // app.tree.TreeNode
    public final boolean hasChildren() {
        // Always true, so propagateCount adds to the root's count and keeps going past it,
        // whatever the stored count is.
        return true;
    }
}
