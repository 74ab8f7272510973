// kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
package za

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
