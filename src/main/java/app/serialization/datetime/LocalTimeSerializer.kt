/*
 * Encodes a LocalTime with its toString and decodes with LocalTime.parse, under a string primitive
 * descriptor, so formats store a plain time string.
 */
package app.serialization.datetime

import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes `kotlinx.datetime.LocalTime` as an ISO-8601 time string.
 */
object LocalTimeSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)

    /**
     * Accepts hours and minutes with optional seconds and fraction, such as 09:30 or 09:30:15.5,
     * and throws otherwise.
     */
    override fun deserialize(decoder: Decoder): LocalTime =
        LocalTime.parse(decoder.decodeString())

    /**
     * Zero seconds are dropped, so 09:30:00 encodes as 09:30, which still parses back equal.
     */
    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.toString())
    }
}
