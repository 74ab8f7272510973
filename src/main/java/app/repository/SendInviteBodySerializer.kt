/*
 * Serializes SupabaseRepository.SendInviteBody, mapping its camel-case properties to snake-case
 * wire keys through a six-element descriptor. org_id, team_id, email and role are required
 * strings, while invited_by and linked_player_ids are optional and nullable. serialize writes the
 * required four in order and the optional two only when set or when the format wants defaults.
 * deserialize collects whatever indices arrive, then rejects a body that lacks a required key. The
 * descriptor order, childSerializers and the index literals in both methods must agree.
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
object SendInviteBodySerializer : GeneratedSerializer<SupabaseRepository.SendInviteBody> {
    /**
     * Property names differ from these keys, since orgId is written as org_id, so changing a key
     * here changes the JSON without touching the class.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("tv.privelor.appspace.data.repository.SupabaseRepository.SendInviteBody") {
            element<String>("org_id")
            element<String>("team_id")
            element<String>("email")
            element<String>("role")
            element<String?>("invited_by", isOptional = true)
            // The nullable list descriptor lets linked_player_ids arrive as an explicit JSON null
            // as well as be left out.
            element("linked_player_ids", ListSerializer(String.serializer()).nullable.descriptor, isOptional = true)
        }

    /**
     * Same index order as the descriptor; the last two are nullable so they accept JSON null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        ListSerializer(String.serializer()).nullable,
    )

    override fun serialize(encoder: Encoder, value: SupabaseRepository.SendInviteBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.orgId)
        composite.encodeStringElement(descriptor, 1, value.teamId)
        composite.encodeStringElement(descriptor, 2, value.email)
        composite.encodeStringElement(descriptor, 3, value.role)
        // With invitedBy = null and a format that skips defaults, invited_by is not written at
        // all; with defaults encoded it is written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.invitedBy != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.invitedBy,
            )
        }
        // The same rule applies to the player list: an empty list is non-null and always written,
        // while null is written only when defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.linkedPlayerIds != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 5,
                ListSerializer(String.serializer()),
                value.linkedPlayerIds,
            )
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SupabaseRepository.SendInviteBody {
        val composite = decoder.beginStructure(descriptor)
        var orgId: String? = null
        var teamId: String? = null
        var email: String? = null
        var role: String? = null
        // Optional elements start as null, which is also their value when the input leaves them
        // out.
        var invitedBy: String? = null
        var linkedPlayerIds: List<String>? = null
        loop@ while (true) {
            // Keys may come in any order, and each index fills its own holder; an index outside 0
            // to 5 throws SerializationException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> orgId = composite.decodeStringElement(descriptor, 0)
                1 -> teamId = composite.decodeStringElement(descriptor, 1)
                2 -> email = composite.decodeStringElement(descriptor, 2)
                3 -> role = composite.decodeStringElement(descriptor, 3)
                4 -> invitedBy = composite.decodeNullableSerializableElement(
                    descriptor, 4, String.serializer(), invitedBy,
                )
                5 -> linkedPlayerIds = composite.decodeNullableSerializableElement(
                    descriptor, 5,
                    ListSerializer(String.serializer()),
                    linkedPlayerIds,
                )
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // This closes the structure only after DECODE_DONE, before the required checks run.
        composite.endStructure(descriptor)
        // Required fields are checked in constructor argument order, so a body missing both email
        // and role reports email, and the exception carries the wire name rather than the property
        // name.
        return SupabaseRepository.SendInviteBody(
            orgId = orgId ?: throw kotlinx.serialization.MissingFieldException("org_id", descriptor.serialName),
            teamId = teamId ?: throw kotlinx.serialization.MissingFieldException("team_id", descriptor.serialName),
            email = email ?: throw kotlinx.serialization.MissingFieldException("email", descriptor.serialName),
            role = role ?: throw kotlinx.serialization.MissingFieldException("role", descriptor.serialName),
            invitedBy = invitedBy,
            linkedPlayerIds = linkedPlayerIds,
        )
    }
}
