/*
 * Implements the generated-serializer contract for GuestFeed by hand, with the org element routed
 * through GuestOrgSerializer. The descriptor declares six optional elements in a fixed order.
 * childSerializers, deserialize and serialize all index by that order and take the list
 * serializers for indexes 1 to 5 from GuestFeed's own childSerializers. Decoding fills whatever
 * keys arrive and defaults the rest; encoding leaves out values equal to their defaults unless the
 * format asks for defaults. The file-level suppression lets this code reach the library's internal
 * serializer types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GuestFeedSerializer : GeneratedSerializer<GuestFeed> {
    /**
     * Every element is marked optional, which is why absent keys are not an error and why
     * serialize may skip them; the element names are the JSON keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.GuestFeed", this, 6).apply {
        addElement("org", true)
        addElement("live", true)
        addElement("replays", true)
        addElement("reels", true)
        addElement("schedule", true)
        addElement("photos", true)
    }

    /**
     * Slot 0 is replaced so the reported child for org matches the serializer that deserialize and
     * serialize use; the other five must stay aligned with the descriptor's indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = GuestFeed.childSerializers()
        return arrayOf(
            GuestOrgSerializer,
            serializers[1], serializers[2], serializers[3], serializers[4], serializers[5]
        )
    }

    override fun deserialize(decoder: Decoder): GuestFeed {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = GuestFeed.childSerializers()
        var org: GuestOrg? = null
        var live: List<GuestLiveGame>? = null
        var replays: List<GuestReplay>? = null
        var reels: List<GuestReel>? = null
        var schedule: List<GuestScheduleItem>? = null
        var photos: List<GuestPhoto>? = null
        var reading = true
        while (reading) {
            // -1 marks the end of the object, and an index outside 0 to 5 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The value decoded so far is handed to the serializer as the earlier result,
                    // which matters only when a key appears more than once.
                    org = composite.decodeSerializableElement(desc, 0, GuestOrgSerializer, org) as GuestOrg?
                }
                1 -> {
                    live = composite.decodeSerializableElement(desc, 1, serializers[1], live) as List<GuestLiveGame>?
                }
                2 -> {
                    replays = composite.decodeSerializableElement(desc, 2, serializers[2], replays) as List<GuestReplay>?
                }
                3 -> {
                    reels = composite.decodeSerializableElement(desc, 3, serializers[3], reels) as List<GuestReel>?
                }
                4 -> {
                    schedule = composite.decodeSerializableElement(desc, 4, serializers[4], schedule) as List<GuestScheduleItem>?
                }
                5 -> {
                    photos = composite.decodeSerializableElement(desc, 5, serializers[5], photos) as List<GuestPhoto>?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Absent keys fall back to defaults, so input {"live": []} yields GuestOrg() and five
        // empty lists.
        return GuestFeed(
            org = org ?: GuestOrg(),
            live = live ?: emptyList(),
            replays = replays ?: emptyList(),
            reels = reels ?: emptyList(),
            schedule = schedule ?: emptyList(),
            photos = photos ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: GuestFeed) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // org is written only when it differs from a fresh GuestOrg().
        if (composite.shouldEncodeElementDefault(desc, 0) || value.org != GuestOrg()) {
            composite.encodeSerializableElement(desc, 0, GuestOrgSerializer, value.org)
        }
        // List equality compares elements only, so this empty List<Event> matches an empty list of
        // any element type, and each non-empty list is written.
        val emptyList = emptyList<Event>()
        val serializers: Array<KSerializer<Any?>> = GuestFeed.childSerializers()
        if (composite.shouldEncodeElementDefault(desc, 1) || value.live != emptyList) {
            composite.encodeSerializableElement(desc, 1, serializers[1], value.live)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.replays != emptyList) {
            composite.encodeSerializableElement(desc, 2, serializers[2], value.replays)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.reels != emptyList) {
            composite.encodeSerializableElement(desc, 3, serializers[3], value.reels)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.schedule != emptyList) {
            composite.encodeSerializableElement(desc, 4, serializers[4], value.schedule)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.photos != emptyList) {
            composite.encodeSerializableElement(desc, 5, serializers[5], value.photos)
        }
        composite.endStructure(desc)
    }
}
