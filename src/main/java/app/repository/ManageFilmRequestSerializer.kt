/*
 * A hand-written kotlinx.serialization serializer for ManageFilmRequest that maps its nine
 * properties to snake_case keys by fixed index. The positions in descriptor, the entries in
 * childSerializers, and the index branches in deserialize and serialize all refer to the same
 * indices 0 to 8. Reordering or inserting a field in one of these places without the others
 * silently shifts values between keys. The first three fields are required strings. The other six
 * are nullable and are written only when they hold a value, unless the output format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.repository

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Implementing GeneratedSerializer uses internal serialization API, so the opt-in is needed here
 * along with the file-level suppression.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ManageFilmRequestSerializer : GeneratedSerializer<ManageFilmRequest> {
    /**
     * Declaration order fixes each key's index. isOptional lets a decoder accept input that lacks
     * the key.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("tv.privelor.appspace.data.repository.SupabaseRepository.ManageFilmRequest") {
            element<String>("action")
            element<String>("organization_id")
            element<String>("event_id")
            element<String?>("tag_type", isOptional = true)
            element<String?>("stat_kind", isOptional = true)
            element<String?>("player_roster_id", isOptional = true)
            element<String?>("note", isOptional = true)
            element<Double?>("stream_elapsed_seconds", isOptional = true)
            element<String?>("tag_id", isOptional = true)
        }

    /**
     * Each entry must match the descriptor element at the same position. Indices 3 to 8 use
     * nullable wrappers to match their String? and Double? types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ManageFilmRequest {
        val c = decoder.beginStructure(descriptor)
        var action: String? = null
        var organizationId: String? = null
        var eventId: String? = null
        var tagType: String? = null
        var statKind: String? = null
        var playerRosterId: String? = null
        var note: String? = null
        var streamElapsedSeconds: Double? = null
        var tagId: String? = null
        while (true) {
            // Keys arrive in input order, not descriptor order. -1 signals the end of the object,
            // and any other index outside 0 to 8 raises UnknownFieldException.
            when (val i = c.decodeElementIndex(descriptor)) {
                0 -> action = c.decodeStringElement(descriptor, 0)
                1 -> organizationId = c.decodeStringElement(descriptor, 1)
                2 -> eventId = c.decodeStringElement(descriptor, 2)
                3 -> tagType = c.decodeNullableSerializableElement(descriptor, 3, String.serializer(), tagType)
                4 -> statKind = c.decodeNullableSerializableElement(descriptor, 4, String.serializer(), statKind)
                5 -> playerRosterId = c.decodeNullableSerializableElement(descriptor, 5, String.serializer(), playerRosterId)
                6 -> note = c.decodeNullableSerializableElement(descriptor, 6, String.serializer(), note)
                7 -> streamElapsedSeconds = c.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), streamElapsedSeconds)
                8 -> tagId = c.decodeNullableSerializableElement(descriptor, 8, String.serializer(), tagId)
                -1 -> break
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must run after the loop has drained every element, so the decoder can close
        // the object.
        c.endStructure(descriptor)
        // If action, organization_id or event_id never appeared in the input, its variable is
        // still null and !! throws here. For example, input with only "action" and
        // "organization_id" fails on eventId.
        return ManageFilmRequest(action!!, organizationId!!, eventId!!, tagType, statKind, playerRosterId, note, streamElapsedSeconds, tagId)
    }

    override fun serialize(encoder: Encoder, value: ManageFilmRequest) {
        val c = encoder.beginStructure(descriptor)
        // The three required fields are written unconditionally.
        c.encodeStringElement(descriptor, 0, value.action)
        c.encodeStringElement(descriptor, 1, value.organizationId)
        c.encodeStringElement(descriptor, 2, value.eventId)
        // A null optional field is skipped unless the format requests defaults, in which case an
        // explicit null is written. For example, with tagType=null and note="x" under a Json that
        // does not encode defaults, the output has "note" but no "tag_type" key.
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.tagType != null) {
            c.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.tagType)
        }
        if (c.shouldEncodeElementDefault(descriptor, 4) || value.statKind != null) {
            c.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.statKind)
        }
        if (c.shouldEncodeElementDefault(descriptor, 5) || value.playerRosterId != null) {
            c.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.playerRosterId)
        }
        if (c.shouldEncodeElementDefault(descriptor, 6) || value.note != null) {
            c.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.note)
        }
        if (c.shouldEncodeElementDefault(descriptor, 7) || value.streamElapsedSeconds != null) {
            c.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.streamElapsedSeconds)
        }
        if (c.shouldEncodeElementDefault(descriptor, 8) || value.tagId != null) {
            c.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.tagId)
        }
        // Closing the structure completes the encoded object after all of the conditional writes.
        c.endStructure(descriptor)
    }
}
