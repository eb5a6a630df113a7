/*
 * Matches a certificate holder either by issuer name plus serial number or by subject key
 * identifier, and also matches a raw byte array against that identifier. The match method first
 * checks the object with StringFormat.isCertificateHolder; a set serial number selects
 * issuer-and-serial matching and takes precedence over the key identifier. When the certificate
 * has no key identifier extension, the identifier is computed as a SHA-1 hash of the encoded
 * public key info. The hash is driven through Sha1Digest's public fields and methods, with padding
 * and output done here. Cloning, equality and hashing all cover the same three fields.
 */
package app.crypto;

import helpers.PrefsHelper;

import asn1.DerInteger;
import asn1.DerPrimitive;
import asn1.EncodableObject;
import asn1.KeyIdentifier;
import asn1.ObjectId;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import cert.CertExtension;
import cert.CertExtensions;
import cert.CertificateBody;

import util.StringFormat;

import certholder.EmailLoginCallback;

import selector.EmailTextWatcher;

public final class CertMatcher implements EmailTextWatcher {
    /**
     * Any of the three fields may be null; match only reads extensionValue when serialNumber is
     * null, while equals and hashCode use all three.
     */
    public final x500.DistinguishedName owner;
    public final BigInteger serialNumber;
    public final byte[] extensionValue;

    public CertMatcher(x500.DistinguishedName owner, BigInteger bigInteger, byte[] bArr) {
        this.owner = owner;
        this.serialNumber = bigInteger;
        this.extensionValue = bArr;
    }

    @Override
    public final boolean match(Object obj) {
        boolean isHolder = StringFormat.isCertificateHolder(obj);
        if (isHolder) {
            EmailLoginCallback toolbarLayoutBinding = (EmailLoginCallback) obj;
            BigInteger integer = this.serialNumber;
            // A non-null serial number alone decides the outcome, so a matcher with both fields
            // set never looks at the key identifier.
            if (integer != null) {
                CertificateBody tBSCertificate = toolbarLayoutBinding.certificate.body;
                if (tBSCertificate.issuer.equals(this.owner)) {
                    DerInteger serialNumber = tBSCertificate.serialNumber;
                    int offset = serialNumber.start;
                    byte[] data = serialNumber.bytes;
                    // The int comparison is only a quick rejection; the full BigInteger built from
                    // the serial's bytes makes the final decision.
                    if (DerInteger.intValue(data, offset) == integer.intValue() && new BigInteger(data).equals(integer)) {
                        return true;
                    }
                }
            } else if (this.extensionValue != null) {
                ObjectId keyIdOid = CertExtension.SUBJECT_KEY_ID;
                CertExtensions subjectId = toolbarLayoutBinding.extensions;
                // A holder without an extensions collection is treated like one that lacks the key
                // identifier extension.
                CertExtension extension = subjectId != null ? (CertExtension) subjectId.entries.get(keyIdOid) : null;
                if (extension == null) {
                    // No key identifier extension: use the SHA-1 hash of the encoded public key.
                    EncodableObject signedObject = toolbarLayoutBinding.certificate.body.publicKeyInfo;
                    // Sha1Digest does not allocate its own arrays. The 4-byte word buffer and the
                    // 80-word schedule must exist before reset, because reset walks both of them.
                    Sha1Digest sha1Digest = new Sha1Digest();
                    sha1Digest.xBuf = new byte[4];
                    sha1Digest.xBufOff = 0;
                    sha1Digest.W = new int[80];
                    sha1Digest.reset();
                    // Twenty bytes hold the five 32-bit state words written out at the end.
                    byte[] digest = new byte[20];
                    byte[] encoded;
                    try {
                        encoded = signedObject.getEncoded();
                    } catch (IOException e) {
                        // A failed encoding ends in a comparison with an empty array rather than
                        // in an exception.
                        digest = new byte[0];
                        return Arrays.equals(this.extensionValue, digest);
                    }
                    int length = encoded.length;
                    int offset = 0;
                    // This loop feeds single bytes until the word buffer is aligned. Right after
                    // reset xBufOff is 0, so here it stops at once.
                    while (true) {
                        int bufOff = sha1Digest.xBufOff;
                        if (bufOff == 0 || length <= 0) {
                            break;
                        }
                        sha1Digest.update(encoded[offset]);
                        offset++;
                        length--;
                    }
                    // Whole 4-byte words go straight to processWord, which bypasses update, so
                    // byteCount is advanced here by hand. The last 1 to 4 bytes stay for the
                    // update loop. For example, 10 bytes become two words (byteCount 8), then 2
                    // bytes through update (byteCount 10).
                    while (true) {
                        byte[] buf = sha1Digest.xBuf;
                        if (length <= buf.length) {
                            break;
                        }
                        sha1Digest.processWord(encoded, offset);
                        offset += buf.length;
                        length -= buf.length;
                        sha1Digest.byteCount += buf.length;
                    }
                    while (length > 0) {
                        sha1Digest.update(encoded[offset]);
                        offset++;
                        length--;
                    }
                    // Padding: a single 1 bit, zeros, then the message length in bits.
                    long messageLength = sha1Digest.byteCount << 3;
                    // The marker byte starts the padding. It is sent after messageLength was read,
                    // so the padding bytes do not count toward the length.
                    sha1Digest.update((byte) -128);
                    // Zero bytes fill out the current 4-byte word so that later writes to W land
                    // on word boundaries.
                    while (true) {
                        int bufOff = sha1Digest.xBufOff;
                        if (bufOff == 0) {
                            break;
                        }
                        sha1Digest.update((byte) 0);
                    }
                    // At 15 words there is no room for the two length words. That block is
                    // processed first, and processBlock zeroes words 0 to 15 for a final block
                    // holding only the length.
                    if (sha1Digest.wordOffset > 14) {
                        sha1Digest.processBlock();
                    }
                    int[] words = sha1Digest.W;
                    // The 64-bit bit count is split into high and low 32-bit halves. For example,
                    // 10 input bytes give 80, so word 14 is 0 and word 15 is 80.
                    words[14] = (int) (messageLength >>> 32);
                    words[15] = (int) messageLength;
                    sha1Digest.processBlock();
                    // The five state words fill the digest at byte offsets 0, 4, 8, 12 and 16.
                    PrefsHelper.writeInt(digest, sha1Digest.h0, 0);
                    PrefsHelper.writeInt(digest, sha1Digest.h1, 4);
                    PrefsHelper.writeInt(digest, sha1Digest.h2, 8);
                    PrefsHelper.writeInt(digest, sha1Digest.h3, 12);
                    PrefsHelper.writeInt(digest, sha1Digest.h4, 16);
                    sha1Digest.reset();
                    return Arrays.equals(this.extensionValue, digest);
                } else {
                    try {
                        // The extension's octets are parsed as DER and read as a key identifier. A
                        // parse failure is turned into an IllegalArgumentException instead of a
                        // false result.
                        return Arrays.equals(this.extensionValue, KeyIdentifier.fromObject(DerPrimitive.fromBytes(extension.value.octets)).keyId);
                    } catch (IOException e) {
                        throw new IllegalArgumentException("can't convert extension: " + e);
                    }
                }
            }
        } else if (obj instanceof byte[]) {
            // A bare byte array is compared only with extensionValue; the owner and serial number
            // play no part here.
            return Arrays.equals(this.extensionValue, (byte[]) obj);
        }
        return false;
    }

    @Override
    public final Object clone() {
        // The copy gets the same field references, so both matchers share one extensionValue
        // array.
        return new CertMatcher(this.owner, this.serialNumber, this.extensionValue);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertMatcher)) {
            return false;
        }
        CertMatcher certMatcher = (CertMatcher) obj;
        if (!Arrays.equals(this.extensionValue, certMatcher.extensionValue)) {
            return false;
        }
        BigInteger bigInteger = this.serialNumber;
        if (bigInteger != null ? !bigInteger.equals(certMatcher.serialNumber) : certMatcher.serialNumber != null) {
            return false;
        }
        x500.DistinguishedName name = this.owner;
        x500.DistinguishedName otherName = certMatcher.owner;
        return name != null ? name.equals(otherName) : otherName == null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each non-null field's hash is XORed in, matching the fields equals compares.
        int y = arrays.ByteArrays.hash(this.extensionValue);
        BigInteger bigInteger = this.serialNumber;
        if (bigInteger != null) {
            y ^= bigInteger.hashCode();
        }
        x500.DistinguishedName name = this.owner;
        return name != null ? y ^ name.hashCode() : y;
    }
}
