package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/** An ASN.1 structure that can be DER encoded (relocated ASN1Object), over the parsed value. */
public class EncodableObject extends ASN1Object {
    public final ASN1Encodable value;

    public EncodableObject(ASN1Encodable value) {
        this.value = value;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Encoding goes to the wrapped value, so a null value fails here and not in the
        // constructor.
        return this.value.toASN1Primitive();
    }
}
