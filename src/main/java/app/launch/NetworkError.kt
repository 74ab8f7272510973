/*
 * Session state carrying the text shown on the network error screen.
 */
package app.launch

data class NetworkError(val message: String) : SessionState
