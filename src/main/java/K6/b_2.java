package K6;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSObject;

/**
 * A PDF value (relocated COSBase). of gives the value for one of the document's own: dictionaries,
 * arrays, names and numbers; other kinds give null.
 */
public class b_2 {

    /**
     * A null base gives null. An indirect reference is resolved first, so a referenced dictionary
     * still gives d_2.
     */
    public static b_2 of(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base instanceof COSDictionary) {
            return new d_2((COSDictionary) base);
        }
        if (base instanceof COSArray) {
            return new a_2((COSArray) base);
        }
        if (base instanceof COSName) {
            return new j_2(((COSName) base).getName(), false);
        }
        // COSInteger is a COSNumber too, so it must be tested before the COSNumber branch, or
        // integers would become plain l_2.
        if (base instanceof COSInteger) {
            return i.R(((COSInteger) base).longValue());
        }
        if (base instanceof COSNumber) {
            return new l_2(((COSNumber) base).floatValue());
        }
        return null;
    }
}
