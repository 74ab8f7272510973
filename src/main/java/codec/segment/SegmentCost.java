package codec.segment;

import codec.charset.CharsetTable;
import codec.mode.CharsetInfo;
import codec.mode.EncodingMode;
import codec.parse.ParseContext;

/**
 * Tracks the cumulative bit cost of encoding up to and including a segment.
 */
public final class SegmentCost {
    public final EncodingMode mode;
    public final int start;
    public final int length;
    public final SegmentCost previous;
    public final int eciIndex;
    public final int bitCost;
    /**
     * bitCost is cumulative and includes every earlier segment reached through prev, so chains
     * must be built from front to back.
     */
    public SegmentCost(ParseContext input, EncodingMode mode, int start, int eciCharsetIndex, int length, SegmentCost prev, CharsetInfo charsetInfo) {
        this.mode = mode;
        this.start = start;
        //the ECI index we're continuing to use from the last segment, but only if this new one isn't BYTE
        this.eciIndex = (mode == EncodingMode.BYTE || prev == null) ? eciCharsetIndex : prev.eciIndex;
        this.length = length;
        this.previous = prev;
        int baseCost = prev == null ? 0 : prev.bitCost;
        //an ECI switch is needed when a first BYTE segment uses a non-default charset or when the charset changes
        boolean needsEci = (mode == EncodingMode.BYTE && prev == null && this.eciIndex != 0) ||
            (prev != null && this.eciIndex != prev.eciIndex);
        //the cost of this segment is added to the previous segment's cost
        int bitsNeeded = baseCost;
        // The mode header is charged on the first segment, on any mode change, and whenever an ECI
        // switch is needed.
        if (prev == null || mode != prev.mode || needsEci) {
            bitsNeeded += 4 + mode.headerBits(charsetInfo);
        }
        // Cases follow the enum's declaration order, so reordering EncodingMode changes which cost
        // applies. Other ordinals add only the header.
        switch (mode.ordinal()) {
            case 1:
                // For example, a segment of length 3 adds 10 bits.
                bitsNeeded += length != 1 ? (length == 2 ? 7 : 10) : 4;
                break;
            case 2:
                bitsNeeded += length != 1 ? 11 : 6;
                break;
            case 4:
                String text = (String) input.text;
                String segmentText = text.substring(start, start + length);
                CharsetTable ct = (CharsetTable) input.charsetTable;
                // Cost follows the encoded byte count, so a multi-byte character adds more than 8
                // bits. For BYTE, eciCharsetIndex equals this.eciIndex.
                bitsNeeded += segmentText.getBytes(ct.charsets[eciCharsetIndex].charset()).length * 8;
                if (needsEci) {
                    bitsNeeded += 12;
                }
                break;
            case 6:
                bitsNeeded += 13;
                break;
        }
        this.bitCost = bitsNeeded;
    }
}
