/*
 * Converts ChatRequest to and from four elements: action, organization_id, channel_id and an
 * optional content. Encoding writes the three strings in index order and adds content only when
 * needed. Decoding reads elements in whatever order the decoder yields them and records each one
 * in a bit mask. It builds the object only once all three required strings have arrived.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChatRequestSerializer : GeneratedSerializer<ChatRequest> {
    /**
     * Element indices 0 to 3 follow this order and are used the same way in serialize and
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "tv.privelor.appspace.data.repository.SupabaseRepository.ChatRequest",
        this,
        4,
    ).apply {
        addElement("action", false)
        addElement("organization_id", false)
        addElement("channel_id", false)
        // Only content is optional, so a missing content key is not an error and leaves it null.
        addElement("content", true)
    }

    /**
     * Serializers are listed by element index; only content accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: ChatRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.action)
            encodeStringElement(descriptor, 1, value.organizationId)
            encodeStringElement(descriptor, 2, value.channelId)
            // Content is written when it is non-null or when the format asks for default values;
            // otherwise a null content is left out.
            if (shouldEncodeElementDefault(descriptor, 3) || value.content != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.content)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ChatRequest {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements read so far: action is 1, organization_id 2, channel_id 4
            // and content 8.
            var seen = 0
            var action: String? = null
            var organizationId: String? = null
            var channelId: String? = null
            var content: String? = null
            var done = false

            while (!done) {
                // Each index sets its own field and bit, so input order does not matter.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        action = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        organizationId = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        channelId = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        content = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer().nullable,
                            content,
                        )
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }

            // action, organization_id and channel_id are required
            if (seen and 7 != 7) {
                // Example: with channel_id absent the mask is 1 or 2 or 8 = 11, and 11 and 7 = 3,
                // which is not 7, so decoding fails for the missing field.
                throwMissingFieldException(seen, 7, descriptor)
            }

            // The !! assertions hold here because each required bit is set only right after its
            // non-null string is read.
            ChatRequest(
                action = action!!,
                organizationId = organizationId!!,
                channelId = channelId!!,
                content = content,
            )
        }
    }
}
