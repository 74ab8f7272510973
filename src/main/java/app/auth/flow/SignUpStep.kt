/*
 * Parcelable auth step carrying the sign-up details; name may be null, and the consent choice
 * travels with it.
 */
package app.auth.flow

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUp(
    val email: String,
    val phone: String,
    val country: String,
    val name: String?,
    val consentAction: ConsentAction
) : AuthStep()
