// kotlin-reflect's name.Name, which it wraps (Name is final); d is Name.guessByFirstCharacter, b() is asString()
package Xa

import kotlin.reflect.jvm.internal.impl.name.Name

class e_2(val name: Name) {
    fun b(): String = name.asString()

    override fun equals(other: Any?): Boolean = other is e_2 && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name.toString()

    companion object {
        @JvmStatic
        fun d(value: String): e_2 = e_2(Name.guessByFirstCharacter(value))
    }
}
