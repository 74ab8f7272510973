package app.scan

import app.core.Serializer
import descriptors.ReadContext
import io.reader.Decoder
import io.reader.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** The address that the scan companions serialize, written and read as its text. */
object AddressSerializer : TextSerializer("app.scan.Address")

/** The scan's configuration, written and read as its text. */
object ConfigSerializer : TextSerializer("app.scan.Config")

/** The scanned model, written and read as its text. */
object ModelSerializer : TextSerializer("app.scan.Model")

/** The scanned payment, written and read as its text. */
object PaymentSerializer : TextSerializer("app.scan.Payment")

/** The shipping details that ShippingCompanion hands out, written and read as their text. */
object InviteRequestBody : TextSerializer("app.scan.Shipping")

/** A serializer that writes a value as one string and reads the string back. */
open class TextSerializer(serialName: String) : Serializer {
    private val descriptor: ReadContext = TextDescriptor(PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING))

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Any? = decoder.decodeString()

    override fun getDescriptor(): ReadContext = descriptor
}

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
private class TextDescriptor(real: SerialDescriptor) : ReadContext, SerialDescriptor by real
