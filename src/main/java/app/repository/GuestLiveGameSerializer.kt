/*
 * Converts GuestLiveGame to and from a keyed format by hand, with six snake_case keys identified
 * by index. The element order in descriptor fixes the indexes that childSerializers, deserialize
 * and serialize all rely on. deserialize gathers elements in any order into locals, then builds
 * the object, using empty strings for the two non-null fields when they are absent. serialize
 * writes a field only when it differs from its default or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalSerializationApi::class)

package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [GuestLiveGame]; every field is optional.
 */
public object GuestLiveGameSerializer : GeneratedSerializer<GuestLiveGame> {
  /**
   * All six elements are flagged optional, so a key missing from the input is not an error while
   * decoding.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.GuestLiveGame", this, 6).apply {
        addElement("event_id", true)
        addElement("title", true)
        addElement("away_team_name", true)
        addElement("start_time", true)
        addElement("timezone", true)
        addElement("watch_url", true)
      }

  /**
   * Entries must follow the descriptor's index order: indexes 0 and 5 are non-null strings, and 1
   * to 4 are nullable.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer(),
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer(),
      )

  public override fun deserialize(decoder: Decoder): GuestLiveGame {
    val reader_ = decoder.beginStructure(descriptor)
    var eventId_local: String? = null
    var title_local: String? = null
    var awayTeamName_local: String? = null
    var startTime_local: String? = null
    var timezone_local: String? = null
    var watchUrl_local: String? = null
    // Keys can arrive in any order, and the loop ends when decodeElementIndex returns -1. A
    // repeated key overwrites the earlier value.
    while (true) {
      val index_ = reader_.decodeElementIndex(descriptor)
      when (index_) {
        -1 -> break
        0 -> eventId_local = reader_.decodeStringElement(descriptor, 0)
        // The current local is passed as the previous value, so a repeated nullable key is decoded
        // with the earlier value available.
        1 -> title_local = reader_.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title_local)
        2 -> awayTeamName_local = reader_.decodeNullableSerializableElement(descriptor, 2, String.serializer(), awayTeamName_local)
        3 -> startTime_local = reader_.decodeNullableSerializableElement(descriptor, 3, String.serializer(), startTime_local)
        4 -> timezone_local = reader_.decodeNullableSerializableElement(descriptor, 4, String.serializer(), timezone_local)
        5 -> watchUrl_local = reader_.decodeStringElement(descriptor, 5)
        else-> throw UnknownFieldException(index_)
      }
    }
    reader_.endStructure(descriptor)
    // Absent event_id or watch_url fall back to "". For example, input holding only title "X"
    // yields GuestLiveGame("", "X", null, null, null, "").
    return GuestLiveGame(
        eventId_local ?: "",
        title_local,
        awayTeamName_local,
        startTime_local,
        timezone_local,
        watchUrl_local ?: "",
    )
  }

  public override fun serialize(encoder: Encoder, `value`: GuestLiveGame) {
    val composite_ = encoder.beginStructure(descriptor)
    // An empty eventId is left out unless defaults are requested, so it goes out as an absent key
    // and decodes back to "".
    if (composite_.shouldEncodeElementDefault(descriptor, 0) || `value`.eventId != "") {
      composite_.encodeStringElement(descriptor, 0, `value`.eventId)
    }

    // Null nullable fields are omitted under the same rule, and decode back to null.
    if (composite_.shouldEncodeElementDefault(descriptor, 1) || `value`.title != null) {
      composite_.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.title)
    }

    if (composite_.shouldEncodeElementDefault(descriptor, 2) || `value`.awayTeamName != null) {
      composite_.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.awayTeamName)
    }

    if (composite_.shouldEncodeElementDefault(descriptor, 3) || `value`.startTime != null) {
      composite_.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.startTime)
    }

    if (composite_.shouldEncodeElementDefault(descriptor, 4) || `value`.timezone != null) {
      composite_.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.timezone)
    }

    if (composite_.shouldEncodeElementDefault(descriptor, 5) || `value`.watchUrl != "") {
      composite_.encodeStringElement(descriptor, 5, `value`.watchUrl)
    }

    // This closes the structure opened above, and must come after every element is written.
    composite_.endStructure(descriptor)
  }
}
