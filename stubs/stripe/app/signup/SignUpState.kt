// Stand-in for Link's SignUpState (com.stripe:stripe-android, not served): the steps of the sign-up form.
package app.signup

enum class SignUpState { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields }

/** The same steps under the name the sign-up content reads. */
typealias SignUpStep = SignUpState
