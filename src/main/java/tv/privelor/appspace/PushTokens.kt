package tv.privelor.appspace

import android.content.Context
import android.util.Log
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Registers the device's push token with the signed-in account (manage-user register_push_token) and
 * clears the `fcm` prefs' needs_registration flag once the backend has it. Without a session the flag
 * stays set, and the next signed-in start registers the token.
 */
suspend fun refreshPushToken(context: Context, token: String) {
    val component = (context.applicationContext as N9.b_2).d() as AppComponent
    val auth = component.repositoryProvider.get() as AuthRepository
    if (auth.accessToken == null) return
    val client = component.networkProvider.get() as EdgeFunctionClient
    val body = buildJsonObject {
        put("action", "register_push_token")
        put("token", token)
        put("platform", "android")
    }
    try {
        client.invokeRawEdgeFunction("manage-user", body.toString())
        context.getSharedPreferences("fcm", Context.MODE_PRIVATE).edit().putBoolean("needs_registration", false).apply()
    } catch (e: Exception) {
        Log.w("PushNotificationService", "Push token registration failed", e)
    }
}
