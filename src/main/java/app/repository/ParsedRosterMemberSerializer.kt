/*
 * Converts ParsedRosterMember to and from structured formats under snake_case keys. The descriptor
 * lists seven elements, each marked optional. deserialize reads whatever keys the decoder reports,
 * records which ones it saw in a bit mask, and passes that mask with the collected values to the
 * ParsedRosterMember constructor. serialize writes the six nullable text fields only when they are
 * set, and writes role only when it is not "player", unless the format asks for defaults to be
 * written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.repository

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ParsedRosterMemberSerializer : GeneratedSerializer<ParsedRosterMember> {

    /**
     * Element order fixes the indices used in childSerializers, deserialize and serialize, so
     * reordering or adding a key means changing all three together. The true flag marks each key
     * as optional, so a missing key is not an error at this level.
     */
    final override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.ParsedRosterMember", this, 7).apply {
            addElement("first_name", true)
            addElement("last_name", true)
            addElement("jersey_number", true)
            addElement("position", true)
            addElement("email", true)
            addElement("phone", true)
            addElement("role", true)
        }

    /**
     * The first six entries accept null. The seventh, for role, is a plain String, which matches
     * decodeStringElement and encodeStringElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string,
        )
    }

    override fun deserialize(decoder: Decoder): ParsedRosterMember {
        val input = decoder.beginStructure(descriptor)
        var firstName: String? = null
        var lastName: String? = null
        var jerseyNumber: String? = null
        var position: String? = null
        var email: String? = null
        var phone: String? = null
        var role: String? = null
        // Bit i is set when element i is read. For example, input with only first_name and role
        // gives 1 or 64 = 65. An absent key and a key decoded as null both leave the value null,
        // so only this mask tells the two apart.
        var bitMask = 0
        var keepGoing = true

        while (keepGoing) {
            // decodeElementIndex returns -1 when no keys remain. Keys may arrive in any order, and
            // an index outside 0..6 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                0 -> {
                    firstName = input.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, firstName)
                    bitMask = bitMask or 1
                }
                1 -> {
                    lastName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, lastName)
                    bitMask = bitMask or 2
                }
                2 -> {
                    jerseyNumber = input.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, jerseyNumber)
                    bitMask = bitMask or 4
                }
                3 -> {
                    position = input.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, position)
                    bitMask = bitMask or 8
                }
                4 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, email)
                    bitMask = bitMask or 16
                }
                5 -> {
                    phone = input.decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, phone)
                    bitMask = bitMask or 32
                }
                6 -> {
                    // Role is read as a non-null string, so an explicit null for role makes
                    // decoding fail instead of giving null.
                    role = input.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must come after the loop so the decoder can finish the object before the
        // result is built.
        input.endStructure(descriptor)

        return ParsedRosterMember(
            bitMask,
            firstName,
            lastName,
            jerseyNumber,
            position,
            email,
            phone,
            role,
        )
    }

    override fun serialize(encoder: Encoder, value: ParsedRosterMember) {
        val output = encoder.beginStructure(descriptor)

        // A null field is left out unless shouldEncodeElementDefault asks for defaults. A non-null
        // field is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.first_name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.first_name)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.last_name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.last_name)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.jersey_number != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.jersey_number)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || value.position != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.position)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.email)
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || value.phone != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.phone)
        }

        // A role of "player" is left out unless defaults are requested. Any other role, including
        // an empty string, is always written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.role != "player") {
            output.encodeStringElement(descriptor, 6, value.role)
        }

        output.endStructure(descriptor)
    }
}
