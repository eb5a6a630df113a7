package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

/** Parsing of DER encoded bytes (relocated ASN1Primitive.fromByteArray). */
public final class DerPrimitive {

    private DerPrimitive() {
    }

    public static ASN1Primitive fromBytes(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a valid encoding.
        return ASN1Primitive.fromByteArray(data);
    }
}
