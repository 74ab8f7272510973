/*
 * Parcelable auth step that holds only the email used to sign in.
 */
package app.auth.flow

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignIn(val email: String) : AuthStep()
