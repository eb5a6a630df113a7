package X3;

public abstract class CharMapper {

    /**
     * The character as a value of its own.
     */
    public static Character fromChar(char c) {
        // Character.valueOf reuses cached boxes for codes 0 to 127.
        return Character.valueOf(c);
    }
}
