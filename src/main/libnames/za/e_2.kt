// kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
package za

typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
