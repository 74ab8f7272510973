package app.config

import app.stream.StreamSession

/** The organization's settings as rows read them: the session's overrides, and whether the default name is hidden. */
object OrgSettings {
    @JvmStatic
    fun getOverride(key: String): String? = StreamSession.getOverride(key)

    /** An unbranded session shows no default organization name. */
    @JvmStatic
    fun hideDefaultName(): Boolean = StreamSession.isUnbranded()
}
