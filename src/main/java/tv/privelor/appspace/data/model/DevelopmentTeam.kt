/*
 * Serializable team record with an optional name that defaults to null.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DevelopmentTeam(
    val name: String? = null
)
