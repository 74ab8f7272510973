/*
 * Converts PublicFeedRequest to and from any kotlinx.serialization format using four elements in a
 * fixed order: action and organization_id are required strings, and device_token and platform are
 * optional nullable strings. The descriptor fixes each element's index and optionality,
 * childSerializers supplies the matching per-element serializers, and serialize and deserialize
 * address elements by those same indices, so all four must change together. The suppression at the
 * top allows use of the library's internal GeneratedSerializer and PluginGeneratedSerialDescriptor
 * types.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PublicFeedRequestSerializer : GeneratedSerializer<PublicFeedRequest> {
  /**
   * The serial name string is the type name that formats see, and the final argument is the
   * element count, which must equal the number of addElement calls.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "tv.privelor.appspace.data.repository.GuestFeedRepository.PublicFeedRequest", this, 4)
          .apply {
            addElement("action", false)
            addElement("organization_id", false)
            // Marking an element optional lets decoding accept input that lacks it, and the value
            // then stays null.
            addElement("device_token", true)
            addElement("platform", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer().nullable,
          String.serializer().nullable)

  override fun serialize(encoder: Encoder, value: PublicFeedRequest) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.action)
      encodeStringElement(descriptor, 1, value.organization_id)
      // A null device_token is written only when the encoder is set to encode defaults, so Json
      // with encodeDefaults emits "device_token": null and plain Json omits the key.
      if (shouldEncodeElementDefault(descriptor, 2) || value.device_token != null) {
        encodeNullableSerializableElement(
            descriptor, 2, String.serializer(), value.device_token)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || value.platform != null) {
        encodeNullableSerializableElement(
            descriptor, 3, String.serializer(), value.platform)
      }
    }
  }

  override fun deserialize(decoder: Decoder): PublicFeedRequest =
      decoder.decodeStructure(descriptor) {
        // Every value starts as null, so after the loop null means the element never appeared.
        var action: String? = null
        var organizationId: String? = null
        var deviceToken: String? = null
        var platform: String? = null

        // The loop runs until decodeElementIndex returns -1, and any index outside 0..3 raises
        // UnknownFieldException.
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            0 -> action = decodeStringElement(descriptor, 0)
            1 -> organizationId = decodeStringElement(descriptor, 1)
            // The value decoded so far is passed in as the previous value, which the decoder API
            // takes for repeated elements.
            2 ->
                deviceToken =
                    decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), deviceToken)
            3 ->
                platform =
                    decodeNullableSerializableElement(
                        descriptor, 3, String.serializer(), platform)
            -1 -> break
            else -> throw UnknownFieldException(index)
          }
        }

        // A missing action or organization_id makes the !! throw a NullPointerException, while
        // absent optional fields stay null.
        PublicFeedRequest(
            action = action!!,
            organization_id = organizationId!!,
            device_token = deviceToken,
            platform = platform)
      }
}
