// kotlinx.serialization's ElementMarker predicate (descriptor, element index) -> read it if absent
package H8

typealias v_2 = (kotlinx.serialization.descriptors.SerialDescriptor, Int) -> Boolean
