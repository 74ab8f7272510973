package tv.privelor.appspace

import android.app.NotificationChannel
import android.app.NotificationManager
import app.bootstrap.BaseApplication
import io.ktor.client.HttpClient

/**
 * The application. BaseApplication builds the app component and sets [httpClient] from it
 * before the framework's create step.
 */
class AppSpaceApp : BaseApplication() {
    lateinit var httpClient: HttpClient

    override fun onCreate() {
        super.onCreate()
        // The channels that PushNotificationService posts on, by message category.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannels(
            listOf(
                NotificationChannel("privelor_chat", "Chat messages", NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel("privelor_events", "Event reminders", NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel("privelor_live", "Live streams", NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel("privelor_default", "General", NotificationManager.IMPORTANCE_DEFAULT),
            )
        )
    }
}
