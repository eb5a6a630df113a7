package cert;

import asn1.DerInteger;
import asn1.EncodableObject;

import org.bouncycastle.asn1.x509.TBSCertificate;

import x500.DistinguishedName;

/** The signed part of an X.509 certificate (relocated TBSCertificate). */
public class CertificateBody extends EncodableObject {
    public final DistinguishedName issuer;
    public final DerInteger serialNumber;
    public final EncodableObject publicKeyInfo;

    /**
     * The issuer, serial number and key info are wrapped once, at construction.
     */
    public CertificateBody(TBSCertificate tbs) {
        super(tbs);
        this.issuer = new DistinguishedName(tbs.getIssuer());
        this.serialNumber = new DerInteger(tbs.getSerialNumber());
        this.publicKeyInfo = new EncodableObject(tbs.getSubjectPublicKeyInfo());
    }

    public static CertificateBody getInstance(Object obj) {
        // An instance of this type is returned as is; anything else must be readable by
        // TBSCertificate.getInstance.
        return obj instanceof CertificateBody ? (CertificateBody) obj : new CertificateBody(TBSCertificate.getInstance(obj));
    }
}
