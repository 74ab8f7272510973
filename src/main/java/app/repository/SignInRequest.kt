package app.repository

import kotlinx.serialization.Serializable

/** Body of the app's sign-in call (the org travels in the x-org-id header). */
@Serializable
data class SignInRequest(val email: String, val password: String)
