package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A Move organization's coach (manage-move get_coach). */
@Serializable
data class MoveCoach(
    val id: String = "", val name: String? = null, val bio: String? = null, val vertical: String? = null,
    @SerialName("splash_url") val splashUrl: String? = null, @SerialName("logo_url") val logoUrl: String? = null,
)

/** A Move training program (manage-move get_program). */
@Serializable
data class MoveProgram(val id: String = "", val title: String? = null, val description: String? = null)

/** One exercise of a program day. */
@Serializable
data class MoveExercise(val id: String = "", val name: String? = null, val sets: Int? = null, val reps: Int? = null)

/** An album of a Music organization's catalog (manage-music get_catalog). */
@Serializable
data class MusicAlbum(
    val id: String = "", val title: String? = null, @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("artwork_url") val artworkUrl: String? = null,
)

/** A track of the catalog; a stream URL only for tracks the listener owns. */
@Serializable
data class MusicTrack(
    val id: String = "",
    val title: String? = null,
    @SerialName("stream_url") val streamUrl: String? = null,
    @SerialName("is_digital_for_sale") val isDigitalForSale: Boolean? = null,
)

/** A session that can be booked: the Move sessions' summary. */
typealias BookableSession = MoveSessionSummary
