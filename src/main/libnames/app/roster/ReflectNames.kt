// kotlin-reflect's KotlinType.getConstructor() (u0), TypeConstructor.getDeclarationDescriptor() (k) and
// NameResolver's getQualifiedClassName (B0), isLocalClassName (g0) and getString (P), under their R8 names
package app.roster

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

fun KotlinType.u0(): TypeConstructor = constructor

fun TypeConstructor.k() = declarationDescriptor

fun NameResolver.B0(index: Int): String = getQualifiedClassName(index)

fun NameResolver.g0(index: Int): Boolean = isLocalClassName(index)

fun NameResolver.P(index: Int): String = getString(index)

// ResolutionScope.getContributedDescriptors(kindFilter, nameFilter), under its R8 name d
fun kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope.d(
    filter: hb.f_2?,
    nameFilter: (kotlin.reflect.jvm.internal.impl.name.Name) -> Boolean,
) = getContributedDescriptors(
    filter!!.filter,
    nameFilter,
)
