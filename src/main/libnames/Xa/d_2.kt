// kotlin-reflect's name.FqNameUnsafe, which it wraps (it is final): a is asString(), c() is isRoot(); (fqName, parent, shortName) is the parent's child(shortName), whose name is fqName
package Xa

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

class d_2(@JvmField val real: FqNameUnsafe) {
    @Suppress("UNUSED_PARAMETER")
    constructor(fqName: String, parent: d_2, shortName: e_2) : this(parent.real.child(shortName.name))

    val a: String get() = real.asString()

    fun c(): Boolean = real.isRoot

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
