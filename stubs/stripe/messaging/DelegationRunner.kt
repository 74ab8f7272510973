// Stand-in for Firebase messaging's notification delegation set-up (its internal class is not served under this name):
// Android 10's NotificationManager delegate, completing the callback when done.
package messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import tasks.CompletionSource

class DelegationRunner(private val context: Context, private val enabled: Boolean, private val callback: CompletionSource) {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun run() {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.notificationDelegate = if (enabled) "com.google.android.gms" else null
        callback.trySetResult(null)
    }
}
