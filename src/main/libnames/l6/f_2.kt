// nimbus-jose-jwt's KeyRevocation.Reason, which it wraps: b, c and d are UNSPECIFIED, COMPROMISED and SUPERSEDED, a is
// the value
package l6

import com.nimbusds.jose.jwk.KeyRevocation

class f_2(@JvmField val reason: KeyRevocation.Reason) {
    constructor(value: String?) : this(KeyRevocation.Reason(value))

    val a: String get() = reason.value

    override fun equals(other: Any?): Boolean = other is f_2 && other.reason == reason

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = reason.toString()

    companion object {
        @JvmField val b = f_2(KeyRevocation.Reason.UNSPECIFIED)
        @JvmField val c = f_2(KeyRevocation.Reason.COMPROMISED)
        @JvmField val d = f_2(KeyRevocation.Reason.SUPERSEDED)
    }
}
