package asn1;

import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;

/** A subject key identifier (relocated SubjectKeyIdentifier) with its key id octets. */
public class KeyIdentifier extends SubjectKeyIdentifier {
    public final byte[] keyId;

    public KeyIdentifier(byte[] keyId) {
        super(keyId);
        // Read back through the superclass, so keyId holds what SubjectKeyIdentifier stored.
        this.keyId = getKeyIdentifier();
    }

    public static KeyIdentifier fromObject(Object obj) {
        if (obj instanceof KeyIdentifier) {
            return (KeyIdentifier) obj;
        }
        // Any other input is parsed as a SubjectKeyIdentifier and wrapped again, so the result is
        // always this class.
        return new KeyIdentifier(SubjectKeyIdentifier.getInstance(obj).getKeyIdentifier());
    }
}
