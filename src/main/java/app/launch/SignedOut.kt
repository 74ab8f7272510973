package app.launch

/**
 * The toast may be null. StateContent does not read it.
 */
data class SignedOut(val toast: String?) : SessionState
