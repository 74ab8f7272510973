/*
 * A contract for writing a value to an Encoder, reading one back from a Decoder, and exposing a
 * descriptor.
 */
package app.core;

import descriptors.ReadContext;

import io.reader.Decoder;
import io.reader.Encoder;

public interface Serializer {
    void serialize(Encoder encoder, Object value);
    Object deserialize(Decoder decoder);
    ReadContext getDescriptor();
}
