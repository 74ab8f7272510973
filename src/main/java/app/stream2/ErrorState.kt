package app.stream2

// Failed load with a message shown to the user.
data class ErrorState(override val message: String) : UiState, tv.privelor.appspace.ui.screens.vertical.VerticalLoadState.Error {
    /**
     * Logs show Error(message=…) instead of the data class default ErrorState(message=…).
     */
    override fun toString(): String = "Error(message=$message)"
}
