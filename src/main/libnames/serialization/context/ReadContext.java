// kotlinx.serialization.descriptors.SerialDescriptor, as the io.reader.ValueReader copy of CompositeDecoder takes it
package serialization.context;

public interface ReadContext extends descriptors.ReadContext {
}
