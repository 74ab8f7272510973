package app.streaming

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.repository.BuildConfig
import app.stream.StreamSession
import app.ui.screens.BAKED_ORG_ID
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * The app-paused check: asks the backend whether the app is active for its organization and keeps
 * the last answer in [prefs], so it shows before the next reply.
 */
class AppStatusService(private val httpClient: HttpClient, context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("app_status", Context.MODE_PRIVATE)
    val activeKey = "active"
    val reasonKey = "reason"
    val orgNameKey = "org_name"

    /** The current status, or null when it can't be had. */
    suspend fun fetchStatus(): AppStatusResponse? = try {
        val orgId = StreamSession.getSessionOrgOverride() ?: BAKED_ORG_ID
        val response = httpClient.get("${BuildConfig.SUPABASE_URL}/api/app-status") { header("x-org-id", orgId) }
        if (response.status.value != 200) {
            Log.w("AppStatusService", "app status HTTP ${response.status.value}")
            null
        } else {
            Json { ignoreUnknownKeys = true }.decodeFromString(AppStatusResponse.serializer(), response.bodyAsText()).also {
                prefs.edit().putBoolean(activeKey, it.active).putString(reasonKey, it.reason)
                    .putString(orgNameKey, it.orgName).apply()
            }
        }
    } catch (e: Exception) {
        Log.w("AppStatusService", "app status failed: ${e.message}")
        null
    }
}
