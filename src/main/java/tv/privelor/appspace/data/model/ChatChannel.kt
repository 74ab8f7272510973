/*
 * Holds one chat channel decoded with kotlinx.serialization; every field has a default, so keys
 * missing from input decode without error.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatChannel(
    val id: String = "",
    val name: String = "",
    val type: String? = null,
    @SerialName("allowed_roles") val allowedRoles: List<String>? = null,
    val description: String? = null,
)
