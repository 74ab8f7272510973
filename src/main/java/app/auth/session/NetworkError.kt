package app.auth.session

/** Bootstrap failure (exception or timeout) carrying a message. */
data class NetworkError(val message: String) : BootstrapResult
