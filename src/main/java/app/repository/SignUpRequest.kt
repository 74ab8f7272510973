package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of the app's sign-up request for an account that joins an organization. */
@Serializable
data class SignUpRequest(
    val email: String,
    @SerialName("organization_id") val organizationId: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("display_name") val displayName: String,
)
