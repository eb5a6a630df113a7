package cert;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;

/** The extensions of a certificate (relocated Extensions), keyed by their object id. */
public class CertExtensions extends Extensions {
    /**
     * Iterates in the order the extensions were given.
     */
    public final Map<ASN1ObjectIdentifier, CertExtension> entries = new LinkedHashMap<>();

    public CertExtensions(CertExtension[] extensions) {
        super(extensions);
        for (CertExtension extension : extensions) {
            this.entries.put(extension.getExtnId(), extension);
        }
    }

    /** Null for a certificate without extensions. */
    public static CertExtensions from(Extensions extensions) {
        if (extensions == null) {
            return null;
        }
        // Already this type: returned as is, with no copy.
        if (extensions instanceof CertExtensions) {
            return (CertExtensions) extensions;
        }
        // Rebuilt in the order of getExtensionOIDs; an empty extension set gives an empty result,
        // not null.
        ASN1ObjectIdentifier[] oids = extensions.getExtensionOIDs();
        CertExtension[] list = new CertExtension[oids.length];
        for (int i = 0; i < oids.length; i++) {
            Extension extension = extensions.getExtension(oids[i]);
            list[i] = new CertExtension(extension);
        }
        return new CertExtensions(list);
    }
}
