// Stand-in for Firebase messaging's notification delegation log (its internal class is not served under this name).
package delegation

import android.util.Log

object DelegationLogger {
    fun logDisabled(reason: String?) {
        Log.d("FirebaseMessaging", "Notification delegation disabled" + (reason?.let { ": $it" } ?: ""))
    }
}
