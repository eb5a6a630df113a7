package certholder;

import cert.CertExtensions;
import cert.CertificateBody;

/** A parsed X.509 certificate (relocated certificate holder): its signed body and its extensions. */
public final class EmailLoginCallback {
    public final Certificate certificate;
    public final CertExtensions extensions;

    /**
     * The body is wrapped in a Certificate; extensions are kept as given.
     */
    public EmailLoginCallback(CertificateBody body, CertExtensions extensions) {
        this.certificate = new Certificate(body);
        this.extensions = extensions;
    }

    /** The certificate structure; body is the part the issuer signed. */
    public static final class Certificate {
        public final CertificateBody body;

        public Certificate(CertificateBody body) {
            this.body = body;
        }
    }
}
