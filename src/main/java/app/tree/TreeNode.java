/*
 * Wraps PDF dictionaries as tree nodes linked through their Next entries. getNextNode picks a
 * RootNode or LeafNode from the dictionary's Type. propagateCount walks that chain and changes
 * each node's Count.
 */
package app.tree;

import pdf.PdfDictionary;
import pdf.PdfName;
import pdf.PdfObject;

import wrapper.DictionaryWrapper;

public abstract class TreeNode extends DictionaryWrapper {
    public TreeNode(PdfDictionary dict) {
        super(dict);
    }

    /**
     * Only a dictionary value becomes a node; a missing key or any other object type gives null.
     */
    public final LeafNode getChild(PdfName key) {
        PdfObject child = getDictionary().getObject(key);
        if (child instanceof PdfDictionary) {
            return new LeafNode((PdfDictionary) child);
        }
        return null;
    }

    public final TreeNode getNextNode() {
        PdfObject next = getDictionary().getObject(PdfName.NEXT);
        if (!(next instanceof PdfDictionary)) {
            return null;
        }
        PdfDictionary dict = (PdfDictionary) next;
        // A Type of root yields a RootNode, and any other dictionary, even an untyped one, yields
        // a LeafNode.
        if (PdfName.ROOT.equals(dict.getName(PdfName.TYPE))) {
            return new RootNode(dict);
        }
        return new LeafNode(dict);
    }

    public boolean hasChildren() {
        // A missing Count reads as 0, so such a node has no children.
        return getDictionary().getInt(PdfName.COUNT, null, 0) > 0;
    }

    /**
     * Nodes along the Next chain with a positive Count gain i, and the walk continues. The first
     * node without children loses i, and the walk stops there. For example, with i=2, Counts 3
     * then 0 become 5 then -2. The chain must end or reach such a node for the recursion to stop.
     */
    public final void propagateCount(int i) {
        int count;
        TreeNode nextNode = getNextNode();
        if (nextNode != null) {
            if (nextNode.hasChildren()) {
                PdfDictionary dict = nextNode.getDictionary();
                PdfName key = PdfName.COUNT;
                count = dict.getInt(key, null, 0) + i;
                nextNode.getDictionary().setInt(key, count);
                nextNode.propagateCount(i);
                return;
            }
            PdfDictionary dict2 = nextNode.getDictionary();
            PdfName key2 = PdfName.COUNT;
            count = dict2.getInt(key2, null, 0) - i;
            nextNode.getDictionary().setInt(key2, count);
        }
    }
}
