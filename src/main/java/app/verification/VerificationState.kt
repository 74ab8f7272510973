package app.verification

/** Where a new code stands: none asked for, one on its way, or one sent. */
enum class ResendState { Ready, Sending, Sent }

/**
 * The code verification screen's state: the code was sent to [destination]; [message] is the submit label until the
 * code is accepted ([isCompleted]) and the confirmation after; [error] is shown while set.
 */
data class VerificationState(
    val destination: String,
    val message: String,
    val isLoading: Boolean,
    val isCompleted: Boolean,
    val error: String?,
    val resendState: ResendState,
)
