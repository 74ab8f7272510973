package tv.privelor.appspace

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.auth2.AppDispatchers

/**
 * FCM Push Notification Service.
 *
 * Handles:
 * - FCM token refresh → stores the token and re-registers it
 * - Push display on a category-specific channel
 */
class PushNotificationService : FirebaseMessagingService() {

    /** Scoped coroutine for async operations in the FCM service */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Called when FCM generates a new or refreshed token.
     * Re-registers the new token.
     */
    override fun onNewToken(token: String) {
        // Only the first 10 characters of the token reach the log.
        Log.d("PushNotificationService", "FCM token refreshed: ${token.take(10)}...")

        // Store token locally
        getSharedPreferences("fcm", MODE_PRIVATE)
            .edit()
            .putString("token", token)
            .putBoolean("needs_registration", true)
            .apply()

        // Re-register the new token
        serviceScope.launch {
            // The token and the needs_registration flag are saved before this launch, so they stay
            // stored even if onDestroy cancels the coroutine first.
            refreshPushToken(this@PushNotificationService, token)
        }
    }

    /**
     * Called when a push message is received.
     * Shows a notification on the channel that matches the message category.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("PushNotificationService", "Push received: ${message.data}")
        val notification = message.notification

        // 1. 获取 Data 字典 (服务器透传的自定义参数)
        val payload = message.data

        // 2. 通知标题和内容：优先取通知载荷 (Notification Payload)，其次取 Data 字段。
        // 都没有标题时默认显示应用名
        val displayTitle = notification?.title ?: payload["title"] ?: "Privelor"
        // Returning here also skips the stream_live signal below, so a live push with no body
        // emits nothing.
        val displayBody = notification?.body ?: payload["body"] ?: return  // no body, nothing to show

        val channelId = when (payload["category"]) {
            "chat_message" -> "privelor_chat"
            "event_reminder" -> "privelor_events"
            "stream_live" -> {
                // Emitted before the notification is built, once per stream_live push that has a
                // body.
                AppDispatchers.streamLiveEvents.tryEmit(Unit)  // 通过共享 Flow 发出直播开始信号
                "privelor_live"
            }
            else -> "privelor_default"
        }

        // Deep-link to the appropriate screen
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is needed because the start comes from a service, not an Activity.
            // CLEAR_TOP reuses a MainActivity already in the stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            payload["org_id"]?.let { putExtra("org_id", it) }
            payload["event_id"]?.let { putExtra("event_id", it) }
            payload["channel_id"]?.let { putExtra("channel_id", it) }
            payload["category"]?.let { putExtra("category", it) }
        }

        // The time-based request code gives each push its own PendingIntent, so one push's extras
        // don't overwrite another's.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val builtNotification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(displayTitle)
            .setContentText(displayBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()

        // The time-based id posts each push as a separate notification instead of replacing the
        // last one.
        getSystemService(NotificationManager::class.java)!!
            .notify(System.currentTimeMillis().toInt(), builtNotification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any token re-registration still running when the service stops.
        serviceJob.cancel()
    }
}
