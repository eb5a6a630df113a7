/*
 * Root of the COS value types: each subclass writes itself through writeTo, and getCOSObject
 * returns the instance itself.
 */
package pdf.cos;

import java.io.IOException;

import pdf.common.COSObjectable;
import pdf.writer.COSWriter;

public abstract class COSBase implements COSObjectable {

    public boolean direct;

    @Override
    public final COSBase getCOSObject() {
        return this;
    }

    public abstract Object writeTo(COSWriter cosWriter) throws IOException;
}
