package app.signup

import app.strings.ErrorMessage

/**
 * A null errorMessage means no error is shown.
 */
data class SignUpScreenState(
    val merchantName: String,
    val signUpEnabled: Boolean,
    val requiresNameCollection: Boolean,
    val signUpState: SignUpState,
    val isSubmitting: Boolean,
    val errorMessage: ErrorMessage?,
) {
    /** The form's step, as the sign-up content reads it. */
    val step: SignUpState get() = signUpState

    /** The error message, as the sign-up content reads it. */
    val error: ErrorMessage? get() = errorMessage
}
