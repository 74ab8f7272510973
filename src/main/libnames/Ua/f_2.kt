// kotlin-reflect's metadata.deserialization.NameResolver
package Ua

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
