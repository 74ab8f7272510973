// kotlinx.serialization.descriptors.SerialDescriptor, as the CompositeEncoder copy in io.reader takes it
package serialization

typealias f0_2 = kotlinx.serialization.descriptors.SerialDescriptor
