package app.launch

/** What the launch screen shows for the session: [Loading], [NetworkError], [SignedOut] or [SignedIn]. */
sealed interface SessionState : AuthState

/** The first bootstrap run has not finished yet. */
data object Loading : SessionState

/** A signed-in session: [SignedIn] itself once a stored session is found, [StartupCompleted] once the signed-in startup has run. */
sealed interface SignedIn : SessionState {
    companion object : SignedIn {
        override fun toString() = "SignedIn"
    }
}

/** The signed-in startup (org config, teams, notification permission) has been started. */
data object StartupCompleted : SignedIn
