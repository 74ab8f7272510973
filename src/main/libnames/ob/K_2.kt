// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.TypeConstructor: k() is getDeclarationDescriptor()
package ob

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias K_2 = TypeConstructor

fun TypeConstructor.k() = declarationDescriptor
