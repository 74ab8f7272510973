// nimbus-jose-jwt's com.nimbusds.jose.Algorithm
package f6

typealias a = com.nimbusds.jose.Algorithm
