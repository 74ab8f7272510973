// nimbus-jose-jwt's com.nimbusds.jose.jwk.KeyType, which it wraps: a is KeyType.parse
package l6

import com.nimbusds.jose.jwk.KeyType

class h_2(@JvmField val type: KeyType) {
    override fun equals(other: Any?): Boolean = other is h_2 && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()

    companion object {
        @JvmStatic
        fun a(value: String?): h_2 = h_2(KeyType.parse(value))
    }
}
