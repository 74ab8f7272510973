package app.repository

import app.stream.StreamSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The signed-in session as the edge-function calls read it.

/** The user's token for edge functions; a rejected one is renewed by the call's 401 path. */
fun AuthRepository.getValidJwtForEdgeFunctions(): String = accessToken ?: throw Exception("Not signed in")

/** The org this device's session is switched to, if any. */
internal val StreamSession.sessionOrgOverride: String? get() = getSessionOrgOverride()

/** A signed-in user's session as a call reads it: its access token. */
class UserSession(val accessToken: String) {
    val isUserSession: Boolean get() = true
}

/** The current session, null when signed out. */
val AuthRepository.session: StateFlow<UserSession?> get() = MutableStateFlow(accessToken?.let(::UserSession))

/** The user's current access token. */
fun EdgeFunctionClient.getAccessToken(): String? = authRepository.accessToken

/** Posts [body] to edge function [name] and returns the response body (see invokeRawEdgeFunction). */
suspend fun EdgeFunctionClient.callEdgeFunction(name: String, body: String): String = invokeRawEdgeFunction(name, body)
