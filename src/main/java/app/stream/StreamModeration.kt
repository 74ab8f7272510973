package app.stream

import Hb.N_2
import Hb.T_2
import android.content.SharedPreferences
import android.util.Log
import io.sentry.Sentry

/** Blocked-streamer state and stream report parameters. */
internal object StreamModeration {
    @Volatile
    var prefs: SharedPreferences? = null

    /** Streamer IDs blocked by the attendee (persisted). */
    private val blockedStreamersState = T_2.c(emptySet<String>())
    val blockedStreamerIds = N_2(blockedStreamersState)

    private var currentPrimaryId: String? = null
    private var currentScopeId: String? = null

    fun refreshBlockedStreamers(primaryId: String, scopeId: String?) {
        // A blank primary id leaves both the cached pair and the published set unchanged.
        if (primaryId.isBlank()) return
        // The pair is cached before the read, so a failed read is not retried for the same primary
        // and scope pair. Only a different pair triggers a new read.
        if (currentPrimaryId == primaryId && currentScopeId == scopeId) return
        currentPrimaryId = primaryId
        currentScopeId = scopeId
        val ids = try {
            // A null prefs or an absent key yields an empty set. toSet keeps the published set
            // from sharing the instance returned by prefs.
            prefs?.getStringSet(blockedStreamersKey(primaryId, scopeId), null)
                ?.toSet()
                ?: emptySet()
        } catch (e: Throwable) {
            // Fail open to an empty set, but log and report the failure (only the exception,
            // never an id) so a broken read is visible.
            logWarning("blocked-set read failed (fail open to empty)", e)
            reportToSentry("stream:blocked_set_read_failed", e)
            emptySet()
        }
        // Publish the new set.
        blockedStreamersState.i(null, ids)
    }

    /** Adds [streamerId] to the published set and to the stored one; false when the store can't be written. */
    fun blockStreamer(primaryId: String, scopeId: String?, streamerId: String): Boolean {
        blockedStreamersState.i(null, blockedStreamerIds.value + streamerId)
        val key = blockedStreamersKey(primaryId, scopeId)
        return try {
            val p = prefs!!
            p.edit().putStringSet(key, p.getStringSet(key, null).orEmpty() + streamerId).commit()
        } catch (e: Throwable) {
            logWarning("blocked-set write failed", e)
            false
        }
    }

    /**
     * organization_id may be null; the reason is always the same fixed text.
     */
    fun reportStreamParams(organizationId: String?, eventId: String): Map<String, String?> {
        return mapOf(
            "action" to "report_stream",
            "organization_id" to organizationId,
            "event_id" to eventId,
            "reason" to "Inappropriate content"
        )
    }

    /**
     * Example: primaryId "p1" with no scope gives "blocked_streamer_ids_p1". With scope "s" it
     * gives "blocked_streamer_ids_s_p1". A blank scope maps to the unscoped key.
     */
    fun blockedStreamersKey(primaryId: String, scopeId: String?): String {
        return if (scopeId.isNullOrBlank()) {
            "blocked_streamer_ids_$primaryId"
        } else {
            "blocked_streamer_ids_${scopeId}_$primaryId"
        }
    }

    // Sends the throwable to Sentry, or the message when there is no throwable.
    // A failure inside Sentry itself is dropped so the caller's flow never crashes.
    private fun reportToSentry(message: String, e: Throwable?) {
        try {
            if (e != null) Sentry.captureException(e) else Sentry.captureMessage(message)
        } catch (_: Throwable) {
            // Sentry unavailable — nothing safe to do.
        }
    }

    // Logs a warning through android.util.Log; falls back to stderr if Log throws.
    private fun logWarning(message: String, e: Throwable?) {
        try {
            if (e != null) Log.w("StreamModeration", message, e) else Log.w("StreamModeration", message)
        } catch (_: Throwable) {
            try {
                System.err.println("[StreamModeration] $message${e?.message?.let { ": $it" } ?: ""}")
            } catch (_: Throwable) {
                // Even stderr failed — drop the message.
            }
        }
    }
}
