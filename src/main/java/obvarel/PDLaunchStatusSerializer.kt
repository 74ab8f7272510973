/*
 * Maps PDLaunchStatus to and from the keys launched, active_coach_count, min_required and
 * enabled_sports. serialize writes a field only when it differs from its default or the format
 * asks for defaults. deserialize records each field it meets as a bit in seen1. It then fills
 * every unseen field with the same default the data class declares, so a partial or empty object
 * still yields a full status.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package obvarel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object PDLaunchStatusSerializer : GeneratedSerializer<PDLaunchStatus> {
    /**
     * Element order 0 to 3 is the index shared by serialize, deserialize and childSerializers; all
     * four are optional, so absent keys are allowed.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tv.privelor.appspace.ui.screens.vertical.stream.screens.obvarel.PDLaunchStatus") {
        element<Boolean>("launched", isOptional = true)
        element<Int>("active_coach_count", isOptional = true)
        element<Int>("min_required", isOptional = true)
        element<List<String>>("enabled_sports", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Int.serializer(), Int.serializer(), PDLaunchStatus.childSerializers[3]!!)

    override fun serialize(encoder: Encoder, value: PDLaunchStatus) {
        encoder.encodeStructure(descriptor) {
            // Each field is skipped at its default unless shouldEncodeElementDefault says
            // otherwise; for example minRequired 5 is left out, while 7 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.launched != false) encodeBooleanElement(descriptor, 0, value.launched)
            if (shouldEncodeElementDefault(descriptor, 1) || value.activeCoachCount != 0) encodeIntElement(descriptor, 1, value.activeCoachCount)
            if (shouldEncodeElementDefault(descriptor, 2) || value.minRequired != 5) encodeIntElement(descriptor, 2, value.minRequired)
            if (shouldEncodeElementDefault(descriptor, 3) || value.enabledSports != emptyList<Any>()) encodeSerializableElement(descriptor, 3, PDLaunchStatus.childSerializers[3] as KSerializer<List<String>>, value.enabledSports)
        }
    }

    override fun deserialize(decoder: Decoder): PDLaunchStatus = decoder.decodeStructure(descriptor) {
        var launched_ = false
        var activeCoachCount_ = 0
        // This 0 is never used for an absent field: the seen1 check below puts 5 in its place.
        var minRequired_ = 0
        var enabledSports_: List<String>? = null
        // Bit flags: 0x1 launched, 0x2 activeCoachCount, 0x4 minRequired, 0x8 enabledSports.
        var seen1 = 0
        while (true) {
            // Any index outside 0 to 3 other than DECODE_DONE throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { launched_ = decodeBooleanElement(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { activeCoachCount_ = decodeIntElement(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { minRequired_ = decodeIntElement(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { enabledSports_ = decodeSerializableElement(descriptor, 3, PDLaunchStatus.childSerializers[3] as KSerializer<List<String>>, enabledSports_); seen1 = seen1 or 0x8 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, {"launched":true} sets only 0x1, giving launched true, 0 active coaches,
        // minRequired 5 and no enabled sports.
        PDLaunchStatus(
            if (seen1 and 0x1 == 0) false else launched_,
            if (seen1 and 0x2 == 0) 0 else activeCoachCount_,
            if (seen1 and 0x4 == 0) 5 else minRequired_,
            if (seen1 and 0x8 == 0) emptyList() else enabledSports_!!,
        )
    }
}
