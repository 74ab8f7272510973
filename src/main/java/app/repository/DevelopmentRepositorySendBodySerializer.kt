/*
 * Converts DevelopmentRepository.SendBody to and from a six-element structure with snake_case
 * keys. The descriptor built in init fixes each element's index 0 to 5, and serialize, deserialize
 * and childSerializers all address fields by those indices. Encoding skips action when it equals
 * "send" and highlightUrl when it is null, unless the format asks for defaults. Decoding gathers
 * elements as the decoder yields them and hands a bit mask of the ones seen to the SendBody
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

@OptIn(InternalSerializationApi::class)
object DevelopmentRepositorySendBodySerializer : GeneratedSerializer<DevelopmentRepository.SendBody> {
    /**
     * Has no initializer, so it is assigned in init, which runs before any member of the object is
     * used.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        val children = DevelopmentRepository.SendBody.childSerializers
        val stringSerializer = String.serializer()
        // Array position matches element index: index 3 reuses the list serializer SendBody
        // exposes, and index 5 is nullable so a highlight URL can be absent.
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, children[3], stringSerializer, stringSerializer.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DevelopmentRepository.SendBody) {
        val d = descriptor
        val output = encoder.beginStructure(d)
        val companion = DevelopmentRepository.SendBody.Companion
        val encodeDefaultAction = output.shouldEncodeElementDefault(d, 0)
        val action = value.action
        // "send" is the default action and is only written when defaults are encoded
        if (encodeDefaultAction || action != "send") {
            output.encodeStringElement(d, 0, action)
        }
        output.encodeStringElement(d, 1, value.organizationId)
        output.encodeStringElement(d, 2, value.playerRosterId)
        output.encodeSerializableElement(
            d,
            3,
            DevelopmentRepository.SendBody.childSerializers[3] as KSerializer<List<String>>,
            value.devAreas,
        )
        output.encodeStringElement(d, 4, value.note)
        val encodeDefaultHighlight = output.shouldEncodeElementDefault(d, 5)
        val highlightUrl = value.highlightUrl
        // Unless the format encodes defaults, a null highlightUrl is left out entirely; when
        // defaults are encoded, an explicit null is written.
        if (encodeDefaultHighlight || highlightUrl != null) {
            output.encodeNullableSerializableElement(d, 5, String.serializer(), highlightUrl)
        }
        output.endStructure(d)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DevelopmentRepository.SendBody {
        val d = descriptor
        val struct = decoder.beginStructure(d)
        val children = DevelopmentRepository.SendBody.childSerializers
        // Each decoded element sets one bit: action 1, organization_id 2, player_roster_id 4,
        // dev_areas 8, note 16, highlight_url 32. A body with only the four required keys yields
        // 2+4+8+16 = 30.
        var seenMask = 0
        var action: String? = null
        var organizationId: String? = null
        var playerRosterId: String? = null
        var note: String? = null
        var highlightUrl: String? = null
        var devAreas: List<String>? = null
        var loop = true
        while (loop) {
            when (val idx = struct.decodeElementIndex(d)) {
                -1 -> { loop = false; continue }
                0 -> { action = struct.decodeStringElement(d, 0); seenMask = seenMask or 1; continue }
                1 -> { organizationId = struct.decodeStringElement(d, 1); seenMask = seenMask or 2; continue }
                2 -> { playerRosterId = struct.decodeStringElement(d, 2); seenMask = seenMask or 4; continue }
                3 -> { devAreas = struct.decodeSerializableElement(d, 3, children[3], devAreas) as List<String>?; seenMask = seenMask or 8; continue }
                4 -> { note = struct.decodeStringElement(d, 4); seenMask = seenMask or 16; continue }
                5 -> { highlightUrl = struct.decodeNullableSerializableElement(d, 5, String.serializer(), highlightUrl); seenMask = seenMask or 32; continue }
                else -> throw UnknownFieldException(idx)
            }
        }
        struct.endStructure(d)
        // Arguments follow the constructor's order, not the element indices, so devAreas comes
        // last; unseen fields arrive as null alongside the mask.
        return DevelopmentRepository.SendBody(seenMask, action, organizationId, playerRosterId, note, highlightUrl, devAreas)
    }

    init {
        val d = PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.DevelopmentRepository.SendBody", this, 6)
        // The boolean marks an element optional; only action and highlight_url are, which are the
        // two fields serialize may skip.
        d.addElement("action", true)
        d.addElement("organization_id", false)
        d.addElement("player_roster_id", false)
        d.addElement("dev_areas", false)
        d.addElement("note", false)
        d.addElement("highlight_url", true)
        descriptor = d
    }
}
