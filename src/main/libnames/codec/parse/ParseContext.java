// ZXing's qrcode MinimalEncoder input: the string to encode and its charset table (codec.charset.CharsetTable).
package codec.parse;

public final class ParseContext {
    public final Object text;
    public final Object charsetTable;

    public ParseContext(Object text, Object charsetTable) {
        this.text = text;
        this.charsetTable = charsetTable;
    }
}
