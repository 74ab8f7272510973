/*
 * Models one drill decoded from JSON, where only id and name are required, plus read-only aliases
 * over its stored fields.
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tv.privelor.appspace.ui.screens.vertical.stream.screens.obvarel.PDDrill")
data class PDDrill(
    val id: String,
    val name: String,
    val detail: String? = null,
    val sets: Int? = null,
    val reps: Int? = null,
    @SerialName("rest_label") val restLabel: String? = null,
    val instructions: String? = null,
) {
    /** The names the first commit's drill card reads. */
    val title: String get() = name
    /**
     * Getters without backing fields are skipped by serialization, so these aliases never appear
     * in the JSON.
     */
    val summary: String? get() = detail
    val description: String? get() = instructions
    val rest: String? get() = restLabel
}
