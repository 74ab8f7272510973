/*
 * Serializes ConfirmBody through a class descriptor of five elements, and serialize and
 * deserialize address those elements by the same index literals. The descriptor order, the
 * childSerializers order and those literals must therefore stay in step. Encoding writes orgId,
 * teamId and the offset in turn, writes client_timezone only when it is non-null or the format
 * asks for defaults, and then writes the events list. Decoding takes elements in whatever order
 * the decoder reports them, then builds ConfirmBody and throws MissingFieldException for any
 * required element that never arrived.
 */
package app.repository

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ConfirmBodySerializer : GeneratedSerializer<ConfirmBody> {
    /**
     * The element names here are the wire keys, and client_timezone is the only one marked
     * optional, so it alone may be absent from input without an error.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("tv.privelor.appspace.data.repository.PhotoImportEventsRepository.ConfirmBody") {
            element<String>("orgId")
            element<String>("teamId")
            element<Int>("timezoneOffsetMinutes")
            element<String?>("client_timezone", isOptional = true)
            element("events", ListSerializer(ParsedScreenshotEvent.serializer()).descriptor)
        }

    /**
     * These are in descriptor index order, and index 3 is nullable to match client_timezone.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        ListSerializer(ParsedScreenshotEvent.serializer()),
    )

    override fun serialize(encoder: Encoder, value: ConfirmBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.orgId)
        composite.encodeStringElement(descriptor, 1, value.teamId)
        composite.encodeIntElement(descriptor, 2, value.timezoneOffsetMinutes)
        // If the format does not encode defaults, a null client_timezone is left out entirely: a
        // body with client_timezone = null yields only orgId, teamId, timezoneOffsetMinutes and
        // events.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.client_timezone != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.client_timezone)
        }
        composite.encodeSerializableElement(
            descriptor, 4,
            kotlinx.serialization.builtins.ListSerializer(ParsedScreenshotEvent.serializer()),
            value.events,
        )
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfirmBody {
        val composite = decoder.beginStructure(descriptor)
        var orgId: String? = null
        var teamId: String? = null
        // Nullable holders let the end of decoding tell an absent element from a decoded one; tz
        // is Int? because 0 is a valid offset and cannot mark absence.
        var tz: Int? = null
        var clientTz: String? = null
        var events: List<ParsedScreenshotEvent>? = null
        loop@ while (true) {
            // Indices may arrive in any order; elements 3 and 4 pass their already decoded value
            // in as the previous value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> orgId = composite.decodeStringElement(descriptor, 0)
                1 -> teamId = composite.decodeStringElement(descriptor, 1)
                2 -> tz = composite.decodeIntElement(descriptor, 2)
                3 -> clientTz = composite.decodeNullableSerializableElement(
                    descriptor, 3, String.serializer(), clientTz,
                )
                4 -> events = composite.decodeSerializableElement(
                    descriptor, 4,
                    kotlinx.serialization.builtins.ListSerializer(
                        ParsedScreenshotEvent.serializer(),
                    ),
                    events,
                )
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // This is reached only after DECODE_DONE, because an unknown index throws out of the loop
        // first.
        composite.endStructure(descriptor)
        // Checks run in argument order, so with several elements absent the exception names the
        // first of orgId, teamId, timezoneOffsetMinutes and events; an absent client_timezone
        // simply stays null.
        return ConfirmBody(
            orgId = orgId ?: throw kotlinx.serialization.MissingFieldException("orgId", descriptor.serialName),
            teamId = teamId ?: throw kotlinx.serialization.MissingFieldException("teamId", descriptor.serialName),
            timezoneOffsetMinutes = tz
                ?: throw kotlinx.serialization.MissingFieldException("timezoneOffsetMinutes", descriptor.serialName),
            client_timezone = clientTz,
            events = events ?: throw kotlinx.serialization.MissingFieldException("events", descriptor.serialName),
        )
    }
}
