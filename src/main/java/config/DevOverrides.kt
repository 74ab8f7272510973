package config

import app.stream.StreamSession

/** Branding overrides of the session org (its override_* keys), read while a session org override is in force. */
object DevOverrides {
    fun get(key: String): String? = StreamSession.getOverrideValue(key)

    fun isEnabled(): Boolean = StreamSession.hasSessionOrgOverride()
}
