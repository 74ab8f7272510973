package codec.segment;

/**
 * A pair of byte arrays.
 */
public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    /**
     * Both arrays are stored as given, not copied.
     */
    public BytePair(byte[] f, byte[] s) {
        first = f;
        second = s;
    }
}
