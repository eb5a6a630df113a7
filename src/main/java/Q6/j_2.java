package Q6;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;

import K6.b_2;
import K6.d_2;

/**
 * Relocated pdfbox PDPageTree: X is the root node, Y the document; f finds a page (1-based), g reads
 * a page attribute that may be inherited from its parents, k checks a page's /Type.
 */
public final class j_2 {
    public final d_2 X;
    public final c_2 Y;

    public j_2(d_2 root, c_2 document) {
        this.X = root;
        this.Y = document;
    }

    /** The dictionary of page pageNum (1-based) under node, encountered pages coming before node. */
    public final d_2 f(int pageNum, d_2 node, int encountered) {
        // 0 passes this check but matches no page, so it ends in IllegalStateException.
        if (pageNum < 0) {
            throw new IndexOutOfBoundsException("Index out of bounds: " + pageNum);
        }
        COSDictionary dict = node.source;
        if (isPageTreeNode(dict)) {
            // A node without /Count counts as 0 pages, so its kids are never searched.
            int count = dict.getInt(COSName.COUNT, 0);
            // Rejects pages beyond this node's count before walking the kids.
            if (pageNum > encountered + count) {
                throw new IndexOutOfBoundsException("1-based index out of bounds: " + pageNum);
            }
            COSBase kids = dict.getDictionaryObject(COSName.KIDS);
            if (kids instanceof COSArray) {
                for (COSBase item : (COSArray) kids) {
                    COSBase kid = item instanceof COSObject ? ((COSObject) item).getObject() : item;
                    // Kids that are not dictionaries are skipped and not counted as pages.
                    if (!(kid instanceof COSDictionary)) {
                        continue;
                    }
                    COSDictionary kidDict = (COSDictionary) kid;
                    // A whole subtree is skipped by adding its count, and it is descended into
                    // only when the page lies inside it.
                    if (isPageTreeNode(kidDict)) {
                        int kidCount = kidDict.getInt(COSName.COUNT, 0);
                        if (pageNum <= encountered + kidCount) {
                            return f(pageNum, new d_2(kidDict), encountered);
                        }
                        encountered += kidCount;
                    } else {
                        // A leaf counts one page. It is passed on with encountered already raised,
                        // so the leaf check below matches.
                        encountered++;
                        if (pageNum == encountered) {
                            return f(pageNum, new d_2(kidDict), encountered);
                        }
                    }
                }
            }
            // Reached when the kids hold fewer pages than /Count says.
            throw new IllegalStateException("1-based index not found: " + pageNum);
        }
        if (encountered == pageNum) {
            return node;
        }
        throw new IllegalStateException("1-based index not found: " + pageNum);
    }

    private static boolean isPageTreeNode(COSDictionary node) {
        // A node with /Kids counts as a tree node even without /Type /Pages.
        return node != null && (COSName.PAGES.equals(node.getCOSName(COSName.TYPE)) || node.containsKey(COSName.KIDS));
    }

    public static b_2 g(K6.j_2 key, d_2 node) {
        // Walks up /Parent until the key is found, for example a MediaBox set on a /Pages node.
        // Gives null when no level has it.
        return b_2.of(PDPageTree.getInheritableAttribute(node.source, key.cosName()));
    }

    /** A page without /Type gets /Page; another type is an error. */
    public static void k(d_2 page) {
        COSName type = page.source.getCOSName(COSName.TYPE);
        if (type == null) {
            // Writes /Type /Page into the document's own dictionary.
            page.source.setItem(COSName.TYPE, COSName.PAGE);
        } else if (!COSName.PAGE.equals(type)) {
            throw new IllegalStateException("Expected 'Page' but found " + type);
        }
    }
}
