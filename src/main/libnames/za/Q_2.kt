// kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
package za

typealias Q_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
