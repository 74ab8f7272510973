/*
 * Converts ConfirmBody2 to and from a three-field structure (orgId, teamId, members) for
 * kotlinx.serialization. The descriptor fixes element indices 0 to 2, and deserialize, serialize
 * and childSerializers all rely on them, so all three must keep the same order. Decoding accepts
 * the fields in whatever order the format yields them and records each one in a bitmask. It
 * rejects input that lacks any field, while encoding always writes all three. The file-level
 * suppression permits library-internal helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ConfirmBodySerializer2 : GeneratedSerializer<ConfirmBody2> {
        /**
         * Every element is marked non-optional (false), which matches the full-mask check in
         * deserialize, and the count 3 must equal the number of addElement calls.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.PhotoImportRosterRepository.ConfirmBody", this, 3).apply {
            addElement("orgId", false)
            addElement("teamId", false)
            addElement("members", false)
        }

        override fun deserialize(decoder: Decoder): ConfirmBody2 {
            val dec = decoder.beginStructure(descriptor)
            // Bit flags for fields read: 1 is orgId, 2 is teamId and 4 is members, so input
            // holding only orgId and members leaves seen = 1 or 4 = 5.
            var seen = 0
            var orgId: String? = null
            var teamId: String? = null
            var members: List<ParsedRosterMember>? = null
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        orgId = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        teamId = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The earlier members value is passed as the previous value, so if the key
                        // repeats, the list serializer receives the first list instead of null.
                        members = dec.decodeSerializableElement(descriptor, 2, ListSerializer(ParsedRosterMember.serializer()), members)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            dec.endStructure(descriptor)
            // All three fields are required
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, descriptor)
            // These non-null assertions cannot fail, because the mask check above throws unless
            // all three bits are set; with seen = 5, 5 and 7 gives 5, not 7, so teamId is reported
            // missing.
            return ConfirmBody2(
                orgId = orgId!!,
                teamId = teamId!!,
                members = members!!
            )
        }

        /**
         * Writes indices 0, 1 and 2 in order with no optional-field handling, so every encoded
         * value carries all three keys.
         */
        override fun serialize(encoder: Encoder, value: ConfirmBody2) {
            val enc = encoder.beginStructure(descriptor)
            enc.encodeStringElement(descriptor, 0, value.orgId)
            enc.encodeStringElement(descriptor, 1, value.teamId)
            enc.encodeSerializableElement(descriptor, 2, ListSerializer(ParsedRosterMember.serializer()), value.members)
            enc.endStructure(descriptor)
        }

        /**
         * Element serializers are listed in descriptor index order and must stay aligned with the
         * addElement calls.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            ListSerializer(ParsedRosterMember.serializer())
        )
    }
