package app.stream

import android.content.SharedPreferences
import android.util.Log

/** Session org override state. */
internal object StreamSession {
    // Baked organization id.
    private const val ORGANIZATION_ID = "YOUR_ORGANIZATION_ID"

    /**
     * Volatile makes a newly assigned prefs visible to readers on other threads.
     */
    @Volatile
    var prefs: SharedPreferences? = null

    /**
     * Returns the session org override, or null when no baked org is configured, no non-blank
     * override is stored, [prefs] is unavailable, or the read fails (fail closed).
     */
    fun getSessionOrgOverride(): String? {
        // Without a baked org, no override is returned and prefs is not read at all.
        if (!isBakedOrgConfigured()) return null
        return try {
            prefs?.getString("session_org_override", null)?.takeIf { it.isNotBlank() }
        } catch (e: Throwable) {
            // Fail closed: an override that can't be read is not trusted.
            logWarning("override read failed (fail closed)", e)
            null
        }
    }

    @get:JvmName("sessionOrgOverride")
    val sessionOrgOverride: String? get() = getSessionOrgOverride()

    /** The session's organization: the override when one is in force, else the one the app signs in to. */
    fun getOrCreateSessionOrg(): String? = getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

    val orgOverride: String? get() = getSessionOrgOverride()

    /** The session org override under its other name. */
    val organizationId: String? get() = getSessionOrgOverride()

    /** Returns true while a session org override is in force. */
    fun hasSessionOrgOverride(): Boolean = getSessionOrgOverride() != null

    /** Returns true if a baked organization id is configured. */
    fun isBakedOrgConfigured(): Boolean = ORGANIZATION_ID.isNotBlank()

    /** True when no baked organization brands the app. */
    fun isUnbranded(): Boolean = !isBakedOrgConfigured()

    /** The session's organization id. */
    fun orgId(): String? = getOrCreateSessionOrg()

    fun getOverride(key: String): String? = getOverrideValue(key)

    /**
     * Reads a specific override value (key) when a session override is active. Returns null when
     * no override, value is blank, [prefs] is unavailable, or the read fails.
     */
    fun getOverrideValue(key: String): String? {
        // Override values are served only while an override is active. Keys left behind after a
        // clear are therefore ignored.
        if (getSessionOrgOverride() == null) return null
        return try {
            prefs?.getString(key, null)?.takeIf { it.isNotBlank() }
        } catch (e: Throwable) {
            logWarning("override value read failed (fail closed)", e)
            null
        }
    }

    /** Marks the baked org as a verified stream org, or clears that mark for any other known vertical. */
    fun recordBakedOrgVertical(verticalType: String?) {
        if (!isBakedOrgConfigured()) return
        val p = prefs ?: return
        try {
            if (verticalType == "stream") {
                // The flag key is scoped by the baked org id. A null vertical leaves any existing
                // flag untouched.
                p.edit().putBoolean("baked_stream_verified_$ORGANIZATION_ID", true).apply()
            } else if (verticalType != null) {
                p.edit().remove("baked_stream_verified_$ORGANIZATION_ID").apply()
            }
        } catch (e: Throwable) {
            logWarning("recordBakedOrgVertical write failed", e)
        }
    }

    /** The stored preferences, or null before they are set. */
    val preferences: SharedPreferences? get() = prefs

    /** The org of the session override; null when none is in force. */
    fun currentOrgId(): String? = getSessionOrgOverride()

    fun logError(message: String, e: Throwable?) {
        try {
            if (e != null) Log.e("StreamSession", message, e) else Log.e("StreamSession", message)
        } catch (_: Throwable) {
            System.err.println("[StreamSession] $message${e?.message?.let { ": $it" } ?: ""}")
        }
    }

    // Logs a warning through android.util.Log; falls back to stderr if Log throws.
    // A throw on either channel is swallowed.
    fun logWarning(message: String, e: Throwable?) {
        try {
            if (e != null) Log.w("StreamSession", message, e) else Log.w("StreamSession", message)
        } catch (_: Throwable) {
            try {
                System.err.println("[StreamSession] $message${e?.message?.let { ": $it" } ?: ""}")
            } catch (_: Throwable) {
                // Even stderr failed — drop the message.
            }
        }
    }

    /** Overwrites the override branding keys with the non-blank values given, while an override is active. */
    fun updateOverrideBranding(orgName: String?, primaryColor: String? = null, secondaryColor: String? = null) {
        if (getSessionOrgOverride() == null) return
        val p = prefs ?: return
        try {
            p.edit()
                .apply {
                    // Null or blank arguments leave the stored branding value in place rather than
                    // clearing it.
                    orgName?.takeIf { it.isNotBlank() }?.let { putString("override_org_name", it) }
                    primaryColor?.takeIf { it.isNotBlank() }?.let { putString("override_primary_color", it) }
                    secondaryColor?.takeIf { it.isNotBlank() }?.let { putString("override_secondary_color", it) }
                }
                .apply()
        } catch (e: Throwable) {
            logWarning("updateOverrideBranding write failed", e)
        }
    }

    /**
     * Applies a session switch to [newOrgId]. Persists the session override, the last-stream org id
     * and the optional override branding. Refused when [newOrgId] is blank, no baked org is
     * configured, or [prefs] is unavailable.
     * Uses a synchronous commit so the result tells whether the switch was persisted.
     * @return true if persisted; false if refused or the write failed.
     */
    fun applySessionOrgOverride(
        newOrgId: String,
        orgName: String?,
        primaryColor: String?,
        secondaryColor: String?
    ): Boolean {
        // prefs is read once so the null check and the write use the same instance even if prefs
        // is reassigned on another thread.
        val p = prefs
        if (newOrgId.isBlank() || !isBakedOrgConfigured() || p == null) {
            logWarning(
                "applySessionOrgOverride refused: baked org is not a verified stream org " +
                    "(baked=$ORGANIZATION_ID)",
                null
            )
            return false
        }
        return try {
            // All keys go through one editor and one commit, so override, last-stream id and
            // branding are persisted as a single batch.
            val committed = p.edit()
                .putString("session_org_override", newOrgId)
                .putString("last_stream_org_id", newOrgId)
                .apply {
                    orgName?.takeIf { it.isNotBlank() }?.let { putString("override_org_name", it) }
                    primaryColor?.takeIf { it.isNotBlank() }?.let { putString("override_primary_color", it) }
                    secondaryColor?.takeIf { it.isNotBlank() }?.let { putString("override_secondary_color", it) }
                }
                .commit()
            // A false commit means nothing was persisted. The caller receives false.
            if (!committed) {
                logWarning("applySessionOrgOverride commit returned false (refused)", null)
            }
            committed
        } catch (e: Throwable) {
            logWarning("applySessionOrgOverride write failed", e)
            false
        }
    }

    /**
     * Removes the session override and its branding keys with a synchronous commit.
     * Returns true when there is no store or the removals committed.
     */
    fun clearSessionOrgOverride(): Boolean {
        // A missing store counts as already cleared.
        val p = prefs ?: return true // no store to clear; app still uses baked value
        return try {
            val committed = p.edit()
                .remove("session_org_override")
                .remove("override_org_name")
                .remove("override_primary_color")
                .remove("override_secondary_color")
                .commit()
            if (!committed) {
                logWarning("clearSessionOrgOverride commit returned false (override may survive restart)", null)
            }
            committed
        } catch (e: Throwable) {
            logWarning("clearSessionOrgOverride write failed", e)
            false
        }
    }
}
