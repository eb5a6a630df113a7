package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** An ASN.1 object identifier (relocated ASN1ObjectIdentifier). */
public class ObjectId extends ASN1ObjectIdentifier {

    public ObjectId(String identifier) {
        // The superclass rejects a malformed dotted identifier with an exception.
        super(identifier);
    }
}
