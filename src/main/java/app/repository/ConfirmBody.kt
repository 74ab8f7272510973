/*
 * Serializable confirmation request holding org, team, timezone offset and parsed screenshot
 * events, where client_timezone defaults to null.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmBody(
    val orgId: String,
    val teamId: String,
    val timezoneOffsetMinutes: Int,
    val client_timezone: String? = null,
    val events: List<ParsedScreenshotEvent>,
)
