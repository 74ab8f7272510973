/*
 * Read-only view of one segment of the parse input, holding its mode, start offset, charset index
 * and character count. byteLength and toString both slice the context text from start to start
 * plus length, so that range must lie inside the text.
 */
package codec.segment;

import codec.charset.CharsetTable;
import codec.mode.EncodingMode;
import codec.parse.ParseContext;
import codec.state.ParseState;

/**
 * A segment of the input with its encoding mode, start, charset index and length.
 */

public final class SegmentView {
    public final ParseState input;
    public final EncodingMode mode;
    public final int start;
    public final int charsetIndex;
    public final int length;

    public SegmentView(ParseState input, EncodingMode mode, int start, int charsetIndex, int chars) {
        this.input = input;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = chars;
    }

    /**
     * BYTE segments are measured by encoding the slice in the table's charset at charsetIndex, so
     * with a UTF-8 entry the one-character slice "é" gives 2; other modes return the character
     * count.
     */
    public int byteLength() {
        if (mode == EncodingMode.BYTE) {
            ParseContext ctx = (ParseContext) input.context;
            CharsetTable ct = (CharsetTable) ctx.charsetTable;
            String text = (String) ctx.text;
            return text.substring(start, start + length).getBytes(ct.charsets[charsetIndex].charset()).length;
        }
        return length;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(mode).append('(');
        // ECI segments show the charset's display name instead of text.
        if (mode == EncodingMode.ECI) {
            ParseContext ctx = (ParseContext) input.context;
            CharsetTable ct = (CharsetTable) ctx.charsetTable;
            String charsetName = ct.charsets[charsetIndex].charset().displayName();
            sb.append(charsetName);
        } else {
            ParseContext ctx = (ParseContext) input.context;
            String text = ((String) ctx.text).substring(start, start + length);
            StringBuilder safeText = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // Characters outside printable ASCII, 0x20 to 0x7E, are shown as '.', so a slice
                // "a\nb" prints as a.b.
                if (c < 0x20 || c > 0x7E) {
                    safeText.append('.');
                } else {
                    safeText.append(text.charAt(i));
                }
            }
            sb.append(safeText.toString());

        }
        return sb.append(')').toString();
    }
}
