// kotlinx.serialization.encoding.CompositeDecoder: o = decodeInlineElement, whose Decoder's e = decodeLong.
package dc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class a {
    public final CompositeDecoder decoder;

    public a(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public Element o(SerialDescriptor descriptor, int index) {
        return new Element(decoder.decodeInlineElement(descriptor, index));
    }

    public static final class Element {
        public final Decoder decoder;

        Element(Decoder decoder) {
            this.decoder = decoder;
        }

        public long e() {
            return decoder.decodeLong();
        }
    }
}
