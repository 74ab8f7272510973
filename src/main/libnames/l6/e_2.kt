// nimbus-jose-jwt's com.nimbusds.jose.jwk.KeyOperation (q, its identifier, is in app/roster/JwkNames.kt)
package l6

typealias e_2 = com.nimbusds.jose.jwk.KeyOperation
