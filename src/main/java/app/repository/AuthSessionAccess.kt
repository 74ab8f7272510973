package app.repository

import app.stream.StreamSession

// The signed-in session as the edge-function calls read it.

/** The user's token for edge functions; a rejected one is renewed by the call's 401 path. */
fun AuthRepository.getValidJwtForEdgeFunctions(): String = accessToken ?: throw Exception("Not signed in")

/** The org this device's session is switched to, if any. */
internal val StreamSession.sessionOrgOverride: String? get() = getSessionOrgOverride()
