// kotlinx.serialization.descriptors.SerialDescriptor, as app.core.Serializer hands it out
package descriptors;

public interface ReadContext extends kotlinx.serialization.descriptors.SerialDescriptor {
}
