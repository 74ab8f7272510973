/*
 * Converts GuestReplay to and from a structured format under the snake_case keys event_id, title,
 * away_team_name, start_time, timezone, mux_archive_playback_id and watch_url. The descriptor
 * fixes those keys at indices 0 to 6, and childSerializers, deserialize and serialize all use that
 * same index order, so a change to one must be mirrored in the others. Decoding gathers fields
 * into locals plus a presence bitmask and builds GuestReplay from both. Encoding skips a field
 * left at its empty value unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GuestReplaySerializer : GeneratedSerializer<GuestReplay> {
    /**
     * Each of the seven elements is registered as optional, so input lacking any of these keys is
     * still accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.GuestReplay", GuestReplaySerializer, 7).apply {
            addElement("event_id", true)
            addElement("title", true)
            addElement("away_team_name", true)
            addElement("start_time", true)
            addElement("timezone", true)
            addElement("mux_archive_playback_id", true)
            addElement("watch_url", true)
        }
    /**
     * Order must match the descriptor: indices 0 and 6 are non-null strings, and indices 1 to 5
     * are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
    )
    override fun deserialize(decoder: Decoder): GuestReplay {
        val descLocal: SerialDescriptor = descriptor
        val compositeInput: CompositeDecoder = decoder.beginStructure(descLocal)
        var readAll: Boolean = true
        // Bit n is set once element n has been read. For example, input with only event_id and
        // watch_url ends with 1 or 64 = 65.
        var `$seen1`: Int = 0
        // Locals start null, so an absent key leaves its slot null and its bit clear in the mask.
        var localvar_eventId: String? = null
        var localvar_title: String? = null
        var localvar_awayTeamName: String? = null
        var localvar_startTime: String? = null
        var localvar_timezone: String? = null
        var localvar_muxPlaybackId: String? = null
        var localvar_watchUrl: String? = null
        // Loops until DECODE_DONE. Keys may arrive in any order, and a repeated key overwrites its
        // earlier value while setting its bit again changes nothing. Any index outside 0 to 6
        // throws UnknownFieldException.
        while (readAll) {
            val index: Int = compositeInput.decodeElementIndex(descLocal)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }
                0 -> {
                    // eventId, like watchUrl at index 6, is read with decodeStringElement and so
                    // needs a string value, unlike the nullable fields 1 to 5.
                    localvar_eventId = compositeInput.decodeStringElement(descLocal, 0)
                    `$seen1` = `$seen1` or 1
                }
                1 -> {
                    localvar_title = compositeInput.decodeNullableSerializableElement(descLocal, 1, String.serializer(), localvar_title)
                    `$seen1` = `$seen1` or 2
                }
                2 -> {
                    localvar_awayTeamName = compositeInput.decodeNullableSerializableElement(descLocal, 2, String.serializer(), localvar_awayTeamName)
                    `$seen1` = `$seen1` or 4
                }
                3 -> {
                    localvar_startTime = compositeInput.decodeNullableSerializableElement(descLocal, 3, String.serializer(), localvar_startTime)
                    `$seen1` = `$seen1` or 8
                }
                4 -> {
                    localvar_timezone = compositeInput.decodeNullableSerializableElement(descLocal, 4, String.serializer(), localvar_timezone)
                    `$seen1` = `$seen1` or 16
                }
                5 -> {
                    localvar_muxPlaybackId = compositeInput.decodeNullableSerializableElement(descLocal, 5, String.serializer(), localvar_muxPlaybackId)
                    `$seen1` = `$seen1` or 32
                }
                6 -> {
                    localvar_watchUrl = compositeInput.decodeStringElement(descLocal, 6)
                    `$seen1` = `$seen1` or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to follow the loop so the decoder finishes the object before the result
        // is built.
        compositeInput.endStructure(descLocal)
        // The mask is passed along with the values, recording which keys were actually present
        // beside locals that may still be null.
        return GuestReplay(
            seen = `$seen1`,
            eventId = localvar_eventId,
            title = localvar_title,
            awayTeamName = localvar_awayTeamName,
            startTime = localvar_startTime,
            timezone = localvar_timezone,
            muxPlaybackId = localvar_muxPlaybackId,
            watchUrl = localvar_watchUrl,
        )
    }
    override fun serialize(
        encoder: Encoder,
        value: GuestReplay,
    ) {
        val descLocal: SerialDescriptor = descriptor
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descLocal)
        // shouldEncodeElementDefault reports whether the format wants default values written. If
        // it does not, a field is emitted only when it differs from its empty value.
        var shouldEncode: Boolean = compositeOutput.shouldEncodeElementDefault(descLocal, 0)
        // For example, an eventId of "" with defaults off writes no event_id key at all.
        if (shouldEncode || value.eventId != "") {
            compositeOutput.encodeStringElement(descLocal, 0, value.eventId)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 1)
        if (shouldEncode || value.title != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 1, String.serializer(), value.title)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 2)
        if (shouldEncode || value.awayTeamName != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 2, String.serializer(), value.awayTeamName)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 3)
        if (shouldEncode || value.startTime != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 3, String.serializer(), value.startTime)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 4)
        if (shouldEncode || value.timezone != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 4, String.serializer(), value.timezone)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 5)
        // Nullable fields follow the same rule: when null they are omitted rather than written as
        // explicit nulls.
        if (shouldEncode || value.muxPlaybackId != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 5, String.serializer(), value.muxPlaybackId)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 6)
        if (shouldEncode || value.watchUrl != "") {
            compositeOutput.encodeStringElement(descLocal, 6, value.watchUrl)
        }
        compositeOutput.endStructure(descLocal)
    }
}
