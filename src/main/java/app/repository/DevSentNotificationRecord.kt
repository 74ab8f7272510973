package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One earlier development send for a player, in the send form's history. */
@Serializable
data class DevSentNotificationRecord(
    val id: String = "",
    @SerialName("dev_areas") val devAreas: List<String> = emptyList(),
    val note: String = "",
    @SerialName("created_at") val createdAt: String? = null,
)
