/*
 * Holds one tag placed on an event's stream, decoded from JSON whose snake_case keys are mapped by
 * SerialName; id, tagType and streamElapsedSeconds have no defaults, so kotlinx.serialization
 * rejects input lacking them. The getters derive a clock label from the elapsed seconds and a
 * display label from the tag type, stat kind and jersey number.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameTag(
  val id: String,
  @SerialName("event_id") val eventId: String? = null,
  @SerialName("organization_id") val organizationId: String? = null,
  @SerialName("tag_type") val tagType: String,
  @SerialName("stat_kind") val statKind: String? = null,
  @SerialName("player_roster_id") val playerRosterId: String? = null,
  @SerialName("player_first_name") val playerFirstName: String? = null,
  @SerialName("player_last_name") val playerLastName: String? = null,
  @SerialName("jersey_number") val jerseyNumber: String? = null,
  @SerialName("tagger_user_id") val taggerUserId: String? = null,
  @SerialName("stream_elapsed_seconds") val streamElapsedSeconds: Double,
  val note: String? = null,
  val source: String? = null,
  @SerialName("created_at") val createdAt: String? = null,
) {
  /** The tag's clock time as a property (the watch screen's name). */
  @get:JvmName("clockLabelText")
  val clockLabel: String get() = getClockLabel()

  fun getClockLabel(): String {
    // Rounds to the nearest whole second and clamps negatives to zero; 3725.6 becomes 3726, giving
    // 1:02:06, while 65.4 gives 1:05 with the minutes unpadded.
    val total = maxOf(0, Math.round(streamElapsedSeconds).toInt())
    val hours = total / 3600
    val minutes = (total % 3600) / 60
    val seconds = total % 60
    return if (hours > 0) {
      "%d:%02d:%02d".format(hours, minutes, seconds)
    } else {
      "%d:%02d".format(minutes, seconds)
    }
  }

  val displayLabel: String
    get() {
      val base = when (tagType) {
        "stat" -> statKindLabel(statKind)
        "dev_area" -> "Dev"
        else -> "Highlight"
      }
      // A null or empty jersey leaves the bare label; a made_3pt stat with jersey 23 reads 3 Point
      // Shot #23.
      if (jerseyNumber.isNullOrEmpty()) return base
      return "$base #$jerseyNumber"
    }

  companion object {
    fun statKindLabel(kind: String?): String = when (kind) {
      "made_2pt" -> "2 Point Shot"
      "made_3pt" -> "3 Point Shot"
      "made_ft" -> "Free Throw"
      "miss" -> "Missed Shot"
      "rebound" -> "Rebound"
      "assist" -> "Assist"
      "steal" -> "Steal"
      "turnover" -> "Turnover"
      "block" -> "Block"
      else -> "Stat"
    }
  }
}
