// Stand-in for Link's verification state (com.stripe:stripe-android, not served): the error the code entry shows
package app.verification

import app.strings.ErrorMessage

data class VerificationUiState(val error: ErrorMessage? = null)
