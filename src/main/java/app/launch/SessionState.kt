package app.launch

/** What the launch screen shows for the session: [Loading], [NetworkError], [SignedOut] or [SignedIn]. */
sealed interface SessionState : AuthState

/** The first bootstrap run has not finished yet. */
data object Loading : SessionState

/** A stored session was found. */
data object SignedIn : SessionState
