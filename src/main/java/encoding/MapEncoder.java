/*
 * Encodes a map entry into a data encoder context as two fields, key first and then value, when
 * the type code given at construction selects it.
 */
package encoding;

import java.io.IOException;
import java.util.Map;

public final class MapEncoder implements encoders.ValueEncoder {
    public final int type;

    public MapEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only type 1 encodes; type 0 and every other code throw an EncoderException naming the
        // object's canonical class, so an unmatched type fails loudly instead of writing nothing.
        switch (type) {
            case 0:
                throw new encoders.EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                encoders.DataEncoderContext dataEncoderContext = (encoders.DataEncoderContext) obj2;
                Object key = entry.getKey();
                dataEncoderContext.add(descriptors.FieldDescriptors.KEY, key);
                dataEncoderContext.add(descriptors.FieldDescriptors.VALUE, entry.getValue());
                return;
            default:
                throw new encoders.EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
