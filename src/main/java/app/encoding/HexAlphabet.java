package app.encoding;

/**
 * The lowercase hex digits, indexed by nibble value.
 */
public final class HexAlphabet {
    /**
     * Example: nibble 11 maps to 'b'. The 16 entries cover 0 to 15.
     */
    public final byte[] table = {
            (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
            (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
    };
}
