package app.repository

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys. Optional keys that are absent decode as null.
 */
@Serializable
data class ManageFilmRequest(
    val action: String,
    val organization_id: String,
    val event_id: String,
    val tag_type: String? = null,
    val stat_kind: String? = null,
    val player_roster_id: String? = null,
    val note: String? = null,
    val stream_elapsed_seconds: Double? = null,
    val tag_id: String? = null,
)
