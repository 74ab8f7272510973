/*
 * Serializable body pairing an action and organization id with optional device details.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
internal data class PublicFeedRequest(
    val action: String,
    val organization_id: String,
    val device_token: String? = null,
    val platform: String? = null,
)
