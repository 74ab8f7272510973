// nimbus-jose-jwt's com.nimbusds.jose.jwk.KeyRevocation, which it wraps
package l6

import com.nimbusds.jose.jwk.KeyRevocation
import java.util.Date

class g_2(@JvmField val revocation: KeyRevocation) {
    constructor(revokedAt: Date, reason: f_2?) : this(KeyRevocation(revokedAt, reason?.reason))

    override fun equals(other: Any?): Boolean = other is g_2 && other.revocation == revocation

    override fun hashCode(): Int = revocation.hashCode()
}
