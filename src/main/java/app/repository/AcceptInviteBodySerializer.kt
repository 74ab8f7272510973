/*
 * Converts AcceptInviteBody to and from a five-element structure: `code` and `user_id` are
 * required strings, and `email`, `first_name` and `last_name` are optional nullable strings. The
 * descriptor gives each element a fixed index from 0 to 4, and childSerializers, serialize and
 * deserialize all refer to elements by that index, so the four must keep the same order. serialize
 * always writes the two required fields and writes each optional one only when it is non-null or
 * the format asks for defaults. deserialize accepts elements in whatever order the decoder yields
 * them and records which ones it saw. It then builds the object and throws when a required field
 * never appeared. The suppression lets the file use library declarations that the compiler would
 * otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.repository

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object AcceptInviteBodySerializer : GeneratedSerializer<AcceptInviteBody> {
    /**
     * The serial name is what MissingFieldException reports, and each element's index is its
     * position in this builder block, from `code` at 0 to `last_name` at 4.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "tv.privelor.appspace.data.repository.SupabaseRepository.AcceptInviteBody",
    ) {
        element<String>(
            elementName = "code",
            isOptional = false,
        )
        element<String>(
            elementName = "user_id",
            isOptional = false,
        )
        // Marking the element optional lets input that omits the `email` key still decode;
        // deserialize then gives null for it.
        element<String?>(
            elementName = "email",
            isOptional = true,
        )
        element<String?>(
            elementName = "first_name",
            isOptional = true,
        )
        element<String?>(
            elementName = "last_name",
            isOptional = true,
        )
    }

    /**
     * Formats look up an element's serializer by its index, so this array must follow the
     * descriptor order: two plain strings, then three nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: AcceptInviteBody) {
        // Every element write below goes through this composite encoder and must be closed by the
        // endStructure call at the end.
        val output = encoder.beginStructure(descriptor = descriptor)
        output.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.code,
        )
        output.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.userId,
        )
        run {
            val shouldEncode = output.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.email != null
            if (shouldEncode) {
                // The nullable serializer matters when defaults are forced, because a null email
                // is then written as an explicit null.
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = String.serializer().nullable,
                    value = value.email,
                )
            }
        }
        run {
            val shouldEncode = output.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 3,
            ) || value.firstName != null
            if (shouldEncode) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = String.serializer().nullable,
                    value = value.firstName,
                )
            }
        }
        run {
            val shouldEncode = output.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 4,
            ) || value.lastName != null
            if (shouldEncode) {
                output.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = String.serializer().nullable,
                    value = value.lastName,
                )
            }
        }
        output.endStructure(
            descriptor = descriptor,
        )
    }

    override fun deserialize(decoder: Decoder): AcceptInviteBody {
        val input = decoder.beginStructure(
            descriptor = descriptor,
        )
        // Each field pairs its value with a seen flag, so a key that never appeared can be told
        // apart from one decoded as null.
        var code: String? = null
        var code_: Boolean
        var userId: String? = null
        var userId_: Boolean
        var email: String? = null
        var email_: Boolean
        var firstName: String? = null
        var firstName_: Boolean
        var lastName: String? = null
        var lastName_: Boolean
        // The outer loop body runs once, because the inner loop ends only by breaking out of both
        // loops at index -1 or by throwing.
        finishBitMasks@ while (true) {
            code_ = false
            userId_ = false
            email_ = false
            firstName_ = false
            lastName_ = false
            decodeElementIndexLoop@ while (true) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure is finished. Any index other than 0 to 4 raises UnknownFieldException.
                val index = input.decodeElementIndex(
                    descriptor = descriptor,
                )
                when (index) {
                    -1 -> break@finishBitMasks
                    0 -> {
                        code = input.decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        code_ = true
                    }

                    1 -> {
                        userId = input.decodeStringElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        userId_ = true
                    }

                    2 -> {
                        // If `email` appears twice, the later value replaces the earlier one, and
                        // the flag stays true.
                        email = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer().nullable,
                            previousValue = email,
                        )
                        email_ = true
                    }

                    3 -> {
                        firstName = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer().nullable,
                            previousValue = firstName,
                        )
                        firstName_ = true
                    }

                    4 -> {
                        lastName = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = String.serializer().nullable,
                            previousValue = lastName,
                        )
                        lastName_ = true
                    }

                    else -> throw UnknownFieldException(
                        index = index,
                    )
                }
            }
        }
        // endStructure runs only after the decoder has signalled -1, so the whole structure has
        // been consumed before the object is built.
        input.endStructure(
            descriptor = descriptor,
        )
        return AcceptInviteBody(
            code = when {
                // Input such as {"user_id":"u1"} leaves this flag false and fails here, naming
                // `code` and the descriptor's serial name. When the flag is true, the value came
                // from decodeStringElement, which returns a non-null string.
                !code_ -> throw MissingFieldException(
                    missingField = "code",
                    serialName = descriptor.serialName,
                )
                else -> code as String
            },
            userId = when {
                !userId_ -> throw MissingFieldException(
                    missingField = "user_id",
                    serialName = descriptor.serialName,
                )
                else -> userId as String
            },
            email = when {
                // An absent optional key and an explicit null both end up as null.
                !email_ -> null
                else -> email
            },
            firstName = when {
                !firstName_ -> null
                else -> firstName
            },
            lastName = when {
                !lastName_ -> null
                else -> lastName
            },
        )
    }
}
