// kotlinx.serialization.descriptors.SerialDescriptor.elementNames' iterator, under its R8 name
package K1

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

class S_2(descriptor: SerialDescriptor) : Iterator<String> by descriptor.elementNames.iterator()
