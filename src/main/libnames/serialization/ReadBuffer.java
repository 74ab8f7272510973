// kotlinx.serialization.descriptors.SerialDescriptor, as the io.reader.ValueReader copy of CompositeDecoder takes it
package serialization;

public interface ReadBuffer extends descriptors.ReadContext {
}
