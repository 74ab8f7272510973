// ZXing's qrcode MinimalEncoder result list: the encoder input (codec.parse.ParseContext) its segments read.
package codec.state;

public final class ParseState {
    public final Object context;

    public ParseState(Object context) {
        this.context = context;
    }
}
