// nimbus-jose-jwt's com.nimbusds.jose.jwk.KeyUse, which it wraps: r and s are SIGNATURE and ENCRYPTION, q the identifier
package l6

import com.nimbusds.jose.jwk.KeyUse

class i_2(@JvmField val use: KeyUse) {
    constructor(value: String) : this(KeyUse(value))

    val q: String get() = use.identifier()

    override fun equals(other: Any?): Boolean = other is i_2 && other.use == use

    override fun hashCode(): Int = use.hashCode()

    override fun toString(): String = use.toString()

    companion object {
        @JvmField val r = i_2(KeyUse.SIGNATURE)
        @JvmField val s = i_2(KeyUse.ENCRYPTION)
    }
}
