/*
 * Converts GuestScheduleItem to and from a structured format by hand, using a six-element
 * descriptor whose indices 0–5 match the when branches in deserialize and the element writes in
 * serialize. Every element is optional. deserialize fills local variables as keys arrive and
 * builds the item once the decoder reports it is done. serialize skips values equal to their
 * defaults unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.repository

import app.repository.GuestScheduleItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializes/deserializes GuestScheduleItem; every field is optional.
 * - event_id: absent → "" (and "" is not written)
 * - Other fields: nullable, absent → null (and null is not written)
 */
@OptIn(ExperimentalSerializationApi::class)
object GuestScheduleItemSerializer : KSerializer<GuestScheduleItem> {
    /**
     * Element order here fixes the indices used below, so inserting or reordering an element means
     * renumbering both deserialize and serialize to match.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tv.privelor.appspace.data.repository.GuestScheduleItem") {
        // event_id uses a non-nullable string descriptor, so a value that is present must be a
        // string; only an absent key yields the empty-string default.
        element("event_id", String.serializer().descriptor, isOptional = true)
        element("title", String.serializer().nullable.descriptor, isOptional = true)
        element("away_team_name", String.serializer().nullable.descriptor, isOptional = true)
        element("start_time", String.serializer().nullable.descriptor, isOptional = true)
        element("timezone", String.serializer().nullable.descriptor, isOptional = true)
        element("location", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Example: input holding only title "Match" gives eventId "", title "Match" and the other four
     * fields null.
     */
    override fun deserialize(decoder: Decoder): GuestScheduleItem {
        return decoder.decodeStructure(descriptor) {
            var eventId: String? = null
            var title: String? = null
            var awayTeamName: String? = null
            var startTime: String? = null
            var timezone: String? = null
            var location: String? = null

            // Keys may arrive in any order. The loop runs until DECODE_DONE, and a key seen twice
            // keeps its last value.
            loop@ while (true) {
                // Any index that is outside 0–5 and is not DECODE_DONE throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> eventId = decodeStringElement(descriptor, index)
                    1 -> title = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, title)
                    2 -> awayTeamName = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, awayTeamName)
                    3 -> startTime = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, startTime)
                    4 -> timezone = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, timezone)
                    5 -> location = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, location)
                    else -> throw UnknownFieldException(index)
                }
            }

            // Only eventId gets a fallback (the empty string), because the item's eventId is
            // non-null; the other fields pass through as null.
            GuestScheduleItem(
                eventId = eventId ?: "",
                title = title,
                awayTeamName = awayTeamName,
                startTime = startTime,
                timezone = timezone,
                location = location
            )
        }
    }

    /**
     * By default the output carries no JSON null and no empty event_id, so an item with eventId ""
     * and every other field null encodes as an empty object. If the encoder is set to encode
     * defaults, shouldEncodeElementDefault returns true and all six elements are written.
     */
    override fun serialize(encoder: Encoder, value: GuestScheduleItem) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.eventId != "") {
                encodeStringElement(descriptor, 0, value.eventId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.awayTeamName != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.awayTeamName)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.startTime != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.startTime)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.timezone != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.timezone)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.location != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.location)
            }
        }
    }
}
