// kotlinx.serialization.encoding.CompositeEncoder: v = encodeInlineElement, whose Encoder's A = encodeLong.
package dc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class b_2 {
    public final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public Element v(SerialDescriptor descriptor, int index) {
        return new Element(encoder.encodeInlineElement(descriptor, index));
    }

    public static final class Element {
        public final Encoder encoder;

        Element(Encoder encoder) {
            this.encoder = encoder;
        }

        public void A(long value) {
            encoder.encodeLong(value);
        }
    }
}
