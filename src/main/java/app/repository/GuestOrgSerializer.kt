/*
 * Implements kotlinx.serialization's serializer contract for GuestOrg by hand. A descriptor lists
 * eight optional element names; deserialize walks whatever elements the format reports and records
 * the ones it saw in a bit mask. serialize writes each field back, leaving out ones that hold the
 * tested value unless the format asks for defaults. The descriptor's element order fixes the index
 * used in both directions, so childSerializers, the decode branches and the encode calls must keep
 * that same order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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

/**
 * The opt-in and the file-level suppression let this object use GeneratedSerializer and
 * PluginGeneratedSerialDescriptor, which kotlinx.serialization marks internal.
 */
@OptIn(InternalSerializationApi::class)
object GuestOrgSerializer : GeneratedSerializer<GuestOrg> {
    /**
     * Each element is added as optional, so a missing key never fails decoding. The order of the
     * addElement calls fixes the indexes 0 to 7.
     */
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class) PluginGeneratedSerialDescriptor("tv.privelor.appspace.data.repository.GuestOrg", this, 8).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("slug", true)
        addElement("logo_url", true)
        addElement("primary_color", true)
        addElement("site_contact_email", true)
        addElement("site_contact_phone", true)
        addElement("site_show_schedule", true)
    }
    /**
     * One serializer per index: id and name as non-null strings, indexes 2 to 6 as nullable
     * strings, and index 7 as Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val literal = String.serializer()
        return arrayOf(literal, literal, literal.nullable, literal.nullable, literal.nullable, literal.nullable, literal.nullable, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): GuestOrg {
        // Bit i is set when element i is read: id is 1, name 2, slug 4, and so on up to
        // site_show_schedule at 128.
        var bitMask = 0
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var logoUrl: String? = null
        var primaryColor: String? = null
        var siteContactEmail: String? = null
        var siteContactPhone: String? = null
        var siteShowSchedule = false
        val pluginGeneratedSerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        var deserialize = true
        while (deserialize) {
            // The format reports elements in the order they appear and returns -1 when the
            // structure is finished. Any index outside 0 to 7 stops decoding with
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)
            @Suppress(names = arrayOf("IMPLICIT_CAST_TO_ANY"))
            when (index) {
                -1 -> deserialize = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    // The current value is passed as the previous one, so a repeated key simply
                    // decodes again. A JSON null leaves slug null but still sets its bit.
                    slug = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer(), slug)
                    bitMask = bitMask or 4
                }
                3 -> {
                    logoUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, String.serializer(), logoUrl)
                    bitMask = bitMask or 8
                }
                4 -> {
                    primaryColor = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, String.serializer(), primaryColor)
                    bitMask = bitMask or 16
                }
                5 -> {
                    siteContactEmail = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, String.serializer(), siteContactEmail)
                    bitMask = bitMask or 32
                }
                6 -> {
                    siteContactPhone = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, String.serializer(), siteContactPhone)
                    bitMask = bitMask or 64
                }
                7 -> {
                    siteShowSchedule = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 7)
                    bitMask = bitMask or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has seen -1, so every element the format
        // offered has been consumed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
        // Fields never read stay null or false here, and the mask goes to GuestOrg's constructor
        // alongside them, recording which were present. For example, input with only id and
        // site_show_schedule gives mask 1 or 128 = 129.
        @Suppress(names = arrayOf("DEPRECATION_ERROR"))
        return GuestOrg(bitMask, id, name, slug, logoUrl, primaryColor, siteContactEmail, siteContactPhone, siteShowSchedule)
    }

    /**
     * Each element is written when the format asks for defaults or when its value differs from the
     * one tested; nullable strings are left out while null.
     */
    override fun serialize(encoder: Encoder, value: GuestOrg) {
        val pluginGeneratedSerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.id != "") {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.slug != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer(), value.slug)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.logoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, String.serializer(), value.logoUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.primaryColor != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, String.serializer(), value.primaryColor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.siteContactEmail != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, String.serializer(), value.siteContactEmail)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.siteContactPhone != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, String.serializer(), value.siteContactPhone)
        }
        // The Boolean is written only while false, so a true site_show_schedule is left out unless
        // defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !value.siteShowSchedule) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 7, value.siteShowSchedule)
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
    }
}
