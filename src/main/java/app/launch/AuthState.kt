package app.launch

/** The session state as the auth screens observe it. */
interface AuthState
