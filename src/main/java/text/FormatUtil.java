package text;

public abstract class FormatUtil {

    /**
     * One SHA-1 step sum: f(b,c,d) + rotl5(a), the message word, the round constant and e,
     * wrapping at 32 bits.
     */
    public static int add(int mixed, int word, int constant, int e) {
        return mixed + word + constant + e;
    }
}
