package app.auth

import app.stream.StreamSession

/** The organization the signed-in session works in: the session's override, else the app's own organization. */
object OrgContext {
    fun currentOrgId(): String? = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
}
