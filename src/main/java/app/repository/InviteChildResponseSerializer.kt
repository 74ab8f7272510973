/*
 * Converts SupabaseRepository.InviteChildResponse to and from a structured format under the keys
 * success, error, message, code, invite_url and email_sent, fixed by the descriptor at indices 0
 * to 5. childSerializers, deserialize and serialize share that index order. Decoding fills locals
 * and a presence bitmask in whatever order keys arrive, then builds the response from both.
 * Encoding omits any field left at false or null unless the format asks for defaults.
 */
package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object InviteChildResponseSerializer : GeneratedSerializer<SupabaseRepository.InviteChildResponse> {
    /**
     * All six elements are optional, so a response missing any key, even success, still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.SupabaseRepository.InviteChildResponse", InviteChildResponseSerializer, 6).apply {
            addElement("success", true)
            addElement("error", true)
            addElement("message", true)
            addElement("code", true)
            addElement("invite_url", true)
            addElement("email_sent", true)
        }
    /**
     * Index order matters: success is a non-null Boolean, the next four are nullable strings, and
     * email_sent is a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )
    override fun deserialize(decoder: Decoder): SupabaseRepository.InviteChildResponse {
        val descLocal: SerialDescriptor = descriptor
        val compositeInput: CompositeDecoder = decoder.beginStructure(descLocal)
        var readAll: Boolean = true
        // Bit n marks element n as read. For example, a body with only success and invite_url
        // leaves 1 or 16 = 17.
        var `$seen1`: Int = 0
        // success starts false, so a body without the key yields false with bit 1 clear.
        var localvar_success: Boolean = false
        var localvar_error: String? = null
        var localvar_message: String? = null
        var localvar_code: String? = null
        var localvar_inviteUrl: String? = null
        var localvar_emailSent: Boolean? = null
        // Runs until DECODE_DONE. A repeated key replaces its earlier value while setting its bit
        // again has no effect, and any index outside 0 to 5 throws UnknownFieldException.
        while (readAll) {
            val index: Int = compositeInput.decodeElementIndex(descLocal)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }
                0 -> {
                    // success is read with decodeBooleanElement and needs a boolean value, unlike
                    // the nullable fields that follow.
                    localvar_success = compositeInput.decodeBooleanElement(descLocal, 0)
                    `$seen1` = `$seen1` or 1
                }
                1 -> {
                    localvar_error = compositeInput.decodeNullableSerializableElement(descLocal, 1, String.serializer(), localvar_error)
                    `$seen1` = `$seen1` or 2
                }
                2 -> {
                    localvar_message = compositeInput.decodeNullableSerializableElement(descLocal, 2, String.serializer(), localvar_message)
                    `$seen1` = `$seen1` or 4
                }
                3 -> {
                    localvar_code = compositeInput.decodeNullableSerializableElement(descLocal, 3, String.serializer(), localvar_code)
                    `$seen1` = `$seen1` or 8
                }
                4 -> {
                    localvar_inviteUrl = compositeInput.decodeNullableSerializableElement(descLocal, 4, String.serializer(), localvar_inviteUrl)
                    `$seen1` = `$seen1` or 16
                }
                5 -> {
                    localvar_emailSent = compositeInput.decodeNullableSerializableElement(descLocal, 5, Boolean.serializer(), localvar_emailSent)
                    `$seen1` = `$seen1` or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object before the result is built from the collected values.
        compositeInput.endStructure(descLocal)
        // The mask is passed with the values, recording which keys were present beside locals that
        // may be null or false.
        return SupabaseRepository.InviteChildResponse(
            seen = `$seen1`,
            success = localvar_success,
            error = localvar_error,
            message = localvar_message,
            code = localvar_code,
            inviteUrl = localvar_inviteUrl,
            emailSent = localvar_emailSent,
        )
    }
    override fun serialize(
        encoder: Encoder,
        value: SupabaseRepository.InviteChildResponse,
    ) {
        val descLocal: SerialDescriptor = descriptor
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descLocal)
        // With defaults off, success is written only when true. For example, a response with
        // success false omits the key and decodes back to false.
        var shouldEncode: Boolean = compositeOutput.shouldEncodeElementDefault(descLocal, 0)
        if (shouldEncode || value.success) {
            compositeOutput.encodeBooleanElement(descLocal, 0, value.success)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 1)
        // Each nullable field is skipped when null under the same rule, rather than emitted as an
        // explicit null.
        if (shouldEncode || value.error != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 1, String.serializer(), value.error)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 2)
        if (shouldEncode || value.message != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 2, String.serializer(), value.message)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 3)
        if (shouldEncode || value.code != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 3, String.serializer(), value.code)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 4)
        if (shouldEncode || value.inviteUrl != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 4, String.serializer(), value.inviteUrl)
        }
        shouldEncode = compositeOutput.shouldEncodeElementDefault(descLocal, 5)
        if (shouldEncode || value.emailSent != null) {
            compositeOutput.encodeNullableSerializableElement(descLocal, 5, Boolean.serializer(), value.emailSent)
        }
        compositeOutput.endStructure(descLocal)
    }
}
