package app.repository

import kotlinx.serialization.Serializable

/**
 * action defaults to "send". Property names match the JSON keys exactly.
 */
@Serializable
data class SendBody(
    val action: String = "send",
    val organization_id: String,
    val player_roster_id: String,
    val dev_areas: List<String>,
    val note: String,
    val highlight_url: String? = null,
)
