/*
 * Describes one numbered day of a move program, decoded from snake_case JSON keys, with defaults
 * so that missing keys still decode.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent exercises key leaves null, which can be told apart from an empty list.
 */
@Serializable
data class MoveProgramDay(
    val id: String = "",
    @SerialName("organization_id") val organizationId: String? = null,
    @SerialName("program_id") val programId: String? = null,
    @SerialName("day_number") val dayNumber: Int? = null,
    val name: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val exercises: List<MoveExercise>? = null,
)
