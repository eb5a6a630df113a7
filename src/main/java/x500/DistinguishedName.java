package x500;

import org.bouncycastle.asn1.x500.X500Name;

/** An X.500 name (relocated X500Name); equals compares by the name style's rules. */
public class DistinguishedName extends X500Name {

    public DistinguishedName(X500Name name) {
        super(X500Name.getDefaultStyle(), name);
    }

    public DistinguishedName(String name) {
        super(name);
    }
}
