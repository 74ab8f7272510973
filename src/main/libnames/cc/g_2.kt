// kotlinx.serialization.descriptors.SerialDescriptor
package cc

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
