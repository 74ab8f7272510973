/*
 * Holds the launch gate that ObvaRelViewModel.isLive checks: launched, activeCoachCount at least
 * minRequired, and the sport's code in enabledSports; PDLaunchStatusSerializer reads and writes
 * it.
 */
package obvarel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = PDLaunchStatusSerializer::class)
data class PDLaunchStatus(
    val launched: Boolean = false,
    val activeCoachCount: Int = 0,
    val minRequired: Int = 5,
    val enabledSports: List<String> = emptyList(),
) {
    companion object {
        /** Per-field serializers; only `enabledSports` needs one. */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(String.serializer()))

        /**
         * Not launched, so isLive is false for every sport.
         */
        val DEFAULT = PDLaunchStatus()
    }
}
