package app.auth.session

/** Outcome of [SessionBootstrapper.bootstrapWithTimeout]: [NoSession], [Authenticated] or [NetworkError]. */
sealed interface BootstrapResult {
    /** No stored access token. */
    data object NoSession : BootstrapResult

    /** A stored access token is present. */
    data object Authenticated : BootstrapResult
}
