package Q6;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;


/** Relocated pdfbox PDDocumentCatalog: g gives the page tree. */
public final class d_2 {
    public final c_2 document;

    public d_2(c_2 document) {
        this.document = document;
    }

    public final j_2 g() {
        // The page tree root comes from the catalog's own /Pages entry.
        COSDictionary root = this.document.getDocumentCatalog().getCOSObject();
        COSDictionary pages = root.getCOSDictionary(COSName.PAGES);
        if (pages == null) {
            // Without a /Pages dictionary in the catalog, falls back to pdfbox's page tree.
            pages = this.document.getPages().getCOSObject();
        }
        return new j_2(K6.d_2.of(pages), this.document);
    }
}
