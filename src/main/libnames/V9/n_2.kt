// kotlinx.serialization.descriptors.SerialDescriptor.elementNames, under its R8 name (case 2 of an R8-merged Iterable)
package V9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

class n_2(val kind: Int, descriptor: SerialDescriptor) : Iterable<String> by descriptor.elementNames
