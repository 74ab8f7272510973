// kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
package za

typealias k = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
