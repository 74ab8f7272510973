package app.state

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrgConfigStore(
    private val repository: EdgeFunctionClient,
    context: Context,
) {
    private val prefs: SharedPreferences = context.getSharedPreferences("org_config_state", Context.MODE_PRIVATE)
    /**
     * initialVertical() reads prefs, so prefs must be declared above this line; Kotlin runs
     * property initializers in order.
     */
    private val verticalState: MutableStateFlow<String> = MutableStateFlow(initialVertical())
    val vertical: StateFlow<String> = verticalState.asStateFlow()

    private val orgNameState = MutableStateFlow("")
    /** The organization's name from its last loaded config. */
    val orgName: StateFlow<String> = orgNameState.asStateFlow()

    /** Restore the last-known vertical for this org, falling back to
     *  "teams" when no value is cached. Overridden for stream sessions
     *  in [seedStreamVertical]. */
    private fun initialVertical(): String {
        val org = StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        if (org.isBlank()) return "teams"
        return prefs.getString("vertical_$org", "teams") ?: "teams"
    }

    suspend fun loadOrgConfig() {
        val orgId = StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // A blank org skips the fetch and leaves the vertical unchanged.
        if (orgId.isBlank()) return

        repository.fetchOrgConfig(orgId)
            .onSuccess { config ->
                val raw = config.vertical?.takeIf { it.isNotBlank() }
                // A missing or blank vertical from the server resolves to "teams".
                val resolved = raw ?: "teams"
                verticalState.value = resolved
                // Cache so the next process start restores it.
                prefs.edit().putString("vertical_$orgId", resolved).apply()
                // Also record the vertical for the baked-in org.
                if (orgId == "0d3347b8-eed2-4b21-ad7c-41bade42433f") {
                    StreamSession.recordBakedOrgVertical(resolved)
                }
                // Update branding from org config
                config.name?.takeIf { it.isNotBlank() }?.let { orgName ->
                    orgNameState.value = orgName
                    StreamSession.updateOverrideBranding(orgName = orgName)
                }
                Log.d(TAG, "Loaded org vertical: $resolved (org=$orgId)")
            }
            .onFailure { e ->
                Log.e(TAG, "Failed to load org config; keeping last-good vertical", e)
                // On failure, neither the in-memory vertical nor the cached value changes.
                Sentry.captureException(e)
            }
    }

    /** Sets the vertical to "stream" for the given org right away and
     *  persists it. */
    fun seedStreamVertical(orgId: String) {
        if (orgId.isBlank() || "stream".isBlank()) return
        verticalState.value = "stream"
        // This is the same per-org key that loadOrgConfig writes, so a later successful load
        // overwrites "stream".
        prefs.edit().putString("vertical_$orgId", "stream").apply()
        Log.d(TAG, "Seeded org vertical: stream (org=$orgId)")
    }

    companion object {
        private const val TAG = "OrgConfigStore"
    }
}
