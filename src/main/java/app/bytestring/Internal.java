package app.bytestring;

/**
 * Shared constants of the byte-string classes.
 */
public final class Internal {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Internal() {
    }
}
