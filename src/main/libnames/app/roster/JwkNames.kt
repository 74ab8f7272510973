// nimbus-jose-jwt's KeyOperation.identifier(), under its R8 name q
package app.roster

import com.nimbusds.jose.jwk.KeyOperation

val KeyOperation.q: String get() = identifier()
