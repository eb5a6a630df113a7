package asn1;

import org.bouncycastle.asn1.ASN1Integer;

/** An ASN.1 INTEGER (relocated ASN1Integer): its content octets and the start after sign bytes. */
public class DerInteger extends EncodableObject {
    public final byte[] bytes;
    public final int start;

    public DerInteger(ASN1Integer integer) {
        super(integer);
        this.bytes = integer.getValue().toByteArray();
        int s = 0;
        // The loop stops before the last octet, so at least one octet is always kept.
        int last = this.bytes.length - 1;
        // Leading octets that only repeat the sign bit of the next octet.
        while (s < last && this.bytes[s] == (this.bytes[s + 1] >> 7)) {
            s++;
        }
        this.start = s;
    }

    public static DerInteger getInstance(Object obj) {
        return obj instanceof DerInteger ? (DerInteger) obj : new DerInteger(ASN1Integer.getInstance(obj));
    }

    /** The low 32 bits of the two's-complement value in bytes (from start on). */
    public static int intValue(byte[] bytes, int start) {
        int length = bytes.length;
        // Only the last four octets fit an int, so eight octets from start 0 are read from index
        // 4.
        int pos = Math.max(start, length - 4);
        // The first octet read is sign-extended, so {0xFF, 0x00} gives -256.
        int val = bytes[pos];
        while (++pos < length) {
            val = (val << 8) | (bytes[pos] & 0xFF);
        }
        return val;
    }
}
