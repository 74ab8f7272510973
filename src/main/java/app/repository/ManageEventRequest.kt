/*
 * Request body for the manage-events edge function, where action selects the operation. Every
 * other field defaults to null, so callers set only the fields that action uses.
 */
package app.repository

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * With kotlinx's default Json settings, properties left at their default null are not encoded.
 * ppv_price_cents is a whole number of cents, and recurrence is passed through as a raw JSON
 * object.
 */
@Serializable
data class ManageEventRequest(
    val action: String,
    val organization_id: String? = null,
    val team_id: String? = null,
    val event_id: String? = null,
    val event_type: String? = null,
    val title: String? = null,
    val away_team_name: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val location: String? = null,
    val location_address: String? = null,
    val notes: String? = null,
    val arrival_time: String? = null,
    val uniform: String? = null,
    val ppv_enabled: Boolean? = null,
    val ppv_price_cents: Int? = null,
    val streamer_user_id: String? = null,
    val scorer_user_id: String? = null,
    val enable_stream: Boolean? = null,
    val created_by: String? = null,
    val recurrence: JsonObject? = null,
    val is_public: Boolean? = null,
    val client_timezone: String? = null
)
