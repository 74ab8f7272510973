/*
 * A hand-written kotlinx serializer for InviteChildBody that maps five properties by element
 * index: three required strings and two optional nullable strings. The descriptor fixes the
 * indexes that childSerializers, deserialize and serialize all depend on, so reordering one
 * without the others sends values to the wrong fields. Decoding collects fields in any order and
 * then fails if a required one never appeared. Encoding writes the optional fields only when they
 * are non-null or when the format asks for defaults.
 */
package app.repository

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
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
internal object InviteChildBodySerializer : GeneratedSerializer<InviteChildBody> {
  /**
   * The serial name is the one reported in MissingFieldException, and the order of element
   * declarations defines indexes 0 to 4.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    "tv.privelor.appspace.data.repository.SupabaseRepository.InviteChildBody",
  ) {
    element<String>("orgId")
    element<String>("childName")
    element<String>("childEmail")
    // isOptional lets input omit teamId and phone, which then stay null after decoding.
    element("teamId", String.serializer().nullable.descriptor, isOptional = true)
    element("phone", String.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * The serializers must be listed in descriptor index order, and positions 3 and 4 are nullable
   * to match the optional elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): InviteChildBody {
    val reader = decoder.beginStructure(descriptor)
    var orgId: String? = null
    var childName: String? = null
    var childEmail: String? = null
    var teamId: String? = null
    var phone: String? = null
    // The loop runs until the decoder reports DECODE_DONE; if a key repeats, the last value read
    // is kept.
    mainLoop@ while (true) {
      val index = reader.decodeElementIndex(descriptor)
      when (index) {
        0 -> orgId = reader.decodeStringElement(descriptor, 0)
        1 -> childName = reader.decodeStringElement(descriptor, 1)
        2 -> childEmail = reader.decodeStringElement(descriptor, 2)
        3 -> teamId = reader.decodeNullableSerializableElement(descriptor, 3, String.serializer(), teamId)
        4 -> phone = reader.decodeNullableSerializableElement(descriptor, 4, String.serializer(), phone)
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    reader.endStructure(descriptor)
    // For example, input holding orgId and childName but no childEmail throws
    // MissingFieldException naming childEmail, while a missing teamId is accepted.
    return InviteChildBody(
      orgId = orgId ?: throw MissingFieldException("orgId", descriptor.serialName),
      childName = childName ?: throw MissingFieldException("childName", descriptor.serialName),
      childEmail = childEmail ?: throw MissingFieldException("childEmail", descriptor.serialName),
      teamId = teamId,
      phone = phone,
    )
  }

  override fun serialize(encoder: Encoder, `value`: InviteChildBody) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.orgId)
    composite.encodeStringElement(descriptor, 1, value.childName)
    composite.encodeStringElement(descriptor, 2, value.childEmail)
    // When the format omits defaults, a null teamId is skipped entirely rather than written out as
    // null.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.teamId != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.teamId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.phone != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.phone)
    }
    composite.endStructure(descriptor)
  }
}
