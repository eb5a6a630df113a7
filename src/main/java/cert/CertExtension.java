package cert;

import asn1.ObjectId;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.Extension;

/** One X.509 extension (relocated Extension): its id, criticality and value octets. */
public class CertExtension extends Extension {
    /**
     * The subject key identifier extension.
     */
    public static final ObjectId SUBJECT_KEY_ID = new ObjectId("2.5.29.14");
    public final Value value;

    public CertExtension(Extension extension) {
        // The id is copied into this code's ObjectId type; the octets are the extension value
        // without its OCTET STRING wrapper.
        this(new ObjectId(extension.getExtnId().getId()), extension.isCritical(), extension.getExtnValue().getOctets());
    }

    public CertExtension(ObjectId id, boolean critical, byte[] octets) {
        this(id, critical, new Value(octets));
    }

    private CertExtension(ObjectId id, boolean critical, Value value) {
        super(id, critical, value);
        this.value = value;
    }

    /** The extension value OCTET STRING. */
    public static final class Value extends DEROctetString {
        public final byte[] octets;

        public Value(byte[] octets) {
            super(octets);
            this.octets = getOctets();
        }
    }
}
