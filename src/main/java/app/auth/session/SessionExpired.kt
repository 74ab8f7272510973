package app.auth.session

/**
 * Emitted on the [AuthEventBus] when the session has expired.
 */
data class SessionExpired(
    /** Diagnostic reason for the expiry. */
    val reason: String,
)
