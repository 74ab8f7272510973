/*
 * Serializable chat request carrying an action, organization and channel ids, and optional
 * content, under snake_case JSON names.
 */
package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatRequest(
    @SerialName("action") val action: String,
    @SerialName("organization_id") val organizationId: String,
    @SerialName("channel_id") val channelId: String,
    @SerialName("content") val content: String? = null,
)
