package app.stream2

// Failed load with a message shown to the user.
data class ErrorState(val message: String) : UiState {
    /**
     * Logs show Error(message=…) instead of the data class default ErrorState(message=…).
     */
    override fun toString(): String = "Error(message=$message)"
}
