/*
 * Hand-written kotlinx serializer that reads and writes GuestPhoto as a five-field structure, and
 * the file suppresses invisible-reference errors to reach the library's internal
 * GeneratedSerializer type. The descriptor fixes the wire names and element indices 0 to 4, which
 * both directions rely on. deserialize takes elements in whatever order the decoder reports them
 * until DECODE_DONE and then builds the object. serialize skips each field still at its default
 * unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [GuestPhoto]; every field is optional and keeps its default when absent.
 */
@OptIn(InternalSerializationApi::class)
object GuestPhotoSerializer : GeneratedSerializer<GuestPhoto> {
    /**
     * Element order here sets the indices used by the when branches in deserialize and by every
     * encode call in serialize, so reordering elements without updating both mismatches fields.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("tv.privelor.appspace.data.repository.GuestPhoto") {
        element<String>("id", isOptional = true)
        element<String>("image_url", isOptional = true)
        // These two elements are nullable, matching the nullable child serializers listed below.
        element<String?>("thumbnail_url", isOptional = true)
        element<String?>("caption", isOptional = true)
        element<Int>("sort_order", isOptional = true)
    }

    /**
     * One serializer per descriptor element, in the same order as the elements above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): GuestPhoto {
        val input = decoder.beginStructure(descriptor)
        // Locals start at GuestPhoto's defaults, so any element missing from the input keeps its
        // default.
        var id = ""
        var imageUrl = ""
        var thumbnailUrl: String? = null
        var caption: String? = null
        var sortOrder = 0

        // For input {"sort_order":3}, the loop sees index 4 then DECODE_DONE, giving id "",
        // imageUrl "" and sortOrder 3; if an index is reported twice, the later value wins.
        loop@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                0 -> id = input.decodeStringElement(descriptor, 0)
                1 -> imageUrl = input.decodeStringElement(descriptor, 1)
                2 -> thumbnailUrl = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), thumbnailUrl)
                3 -> caption = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), caption)
                4 -> sortOrder = input.decodeIntElement(descriptor, 4)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure runs only after DECODE_DONE, closing the structure opened by
        // beginStructure.
        input.endStructure(descriptor)

        return GuestPhoto(
            id = id,
            imageUrl = imageUrl,
            thumbnailUrl = thumbnailUrl,
            caption = caption,
            sortOrder = sortOrder,
        )
    }

    override fun serialize(encoder: Encoder, value: GuestPhoto) {
        val output = encoder.beginStructure(descriptor)
        // Each field is written only when it differs from its default or the encoder requests
        // defaults, so sortOrder 0 with defaults off emits no sort_order key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") output.encodeStringElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") output.encodeStringElement(descriptor, 1, value.imageUrl)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.thumbnailUrl != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.thumbnailUrl)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.caption != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.caption)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.sortOrder != 0) output.encodeIntElement(descriptor, 4, value.sortOrder)
        output.endStructure(descriptor)
    }
}
