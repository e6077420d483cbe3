package codec;

/**
 * Hex digits for the request signature, in the order of their values.
 */
public final class HexUtils {
    /**
     * Indexed by nibble value, so hexDigits[0xA] is 'A'; the output is uppercase.
     */
    public static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private HexUtils() {
    }
}
