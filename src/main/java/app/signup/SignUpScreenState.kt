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
)
