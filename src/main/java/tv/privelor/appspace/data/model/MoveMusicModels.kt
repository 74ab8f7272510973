package tv.privelor.appspace.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** A Move organization's coach (manage-move get_coach). */
@Serializable
data class MoveCoach(
    val id: String = "", val name: String? = null, val bio: String? = null, val vertical: String? = null,
    @SerialName("splash_url") val splashUrl: String? = null, @SerialName("logo_url") val logoUrl: String? = null,
)

/** A Move training program (manage-move get_program). */
@Serializable
data class MoveProgram(val id: String = "", val title: String? = null, val description: String? = null)

/** One exercise of a program day: its reps as text ("10", "8-10"), and the weight the coach suggests. */
@Serializable
data class MoveExercise(
    val id: String = "",
    val name: String? = null,
    val sets: Int? = null,
    @Serializable(with = TextOrNumberSerializer::class) val reps: String? = null,
    @SerialName("weight_suggestion") val weightSuggestion: String? = null,
) {
    val exerciseName: String? get() = name
}

/** Reads a JSON string or number as its text. */
object TextOrNumberSerializer : KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor("TextOrNumber", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String =
        (decoder as? JsonDecoder)?.decodeJsonElement()?.jsonPrimitive?.content ?: decoder.decodeString()

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}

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
