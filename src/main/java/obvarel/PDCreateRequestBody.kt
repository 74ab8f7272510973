/*
 * Models the JSON body for creating a review request for an event, mapping each property to a
 * snake_case key.
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eventId, sportCode, requestedLevel and assignmentMode have no defaults, so decoding fails
 * without them; any other field that is left out becomes null, or an empty clip list.
 */
@Serializable
@SerialName("tv.privelor.appspace.ui.screens.vertical.stream.screens.obvarel.PDCreateRequestBody")
data class PDCreateRequestBody(
    @SerialName("event_id") val eventId: String,
    @SerialName("roster_id") val rosterId: String? = null,
    @SerialName("jersey_number_text") val jerseyNumberText: String? = null,
    @SerialName("sport_code") val sportCode: String,
    @SerialName("requested_level") val requestedLevel: String,
    @SerialName("assignment_mode") val assignmentMode: String,
    @SerialName("coach_id") val coachId: String? = null,
    @SerialName("clip_ids") val clipIds: List<String> = emptyList(),
    @SerialName("parent_instruction") val parentInstruction: String? = null,
)
