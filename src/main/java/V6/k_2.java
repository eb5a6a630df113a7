package V6;

/**
 * Relocated PDF password protection policy: a = key length in bits, b = permissions, c = owner
 * password, d = user password.
 */
public final class k_2 {
    /**
     * 40 bits until set.
     */
    public short a = 40;
    public a_2 b;
    public String c;
    public String d;
}
