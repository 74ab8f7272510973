// Stand-in for Play Core's remote service manager (com.google.android.play:core, not served): it keeps the binder of
// the service it is connected to, and runs the calls that wait for it once it connects, on its handler's thread.
package remote

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import java.util.Locale

class ServiceManager(tag: String, looper: Looper = Looper.getMainLooper()) {
    val logger = Logger(tag)
    private val handler = Handler(looper)
    private val pending = ArrayDeque<(IBinder) -> Unit>()

    var binder: IBinder? = null
        private set

    fun handler(): Handler = handler

    /** Runs [call] on the service now if it is connected, else once it connects. */
    fun run(call: (IBinder) -> Unit) {
        binder?.let(call) ?: pending.addLast(call)
    }

    fun onConnected(service: IBinder?) {
        binder = service
        while (service != null && pending.isNotEmpty()) pending.removeFirst()(service)
    }

    fun onDisconnected() {
        binder = null
    }

    class Logger(private val tag: String) {
        fun log(format: String, vararg args: Any?) {
            Log.i(tag, String.format(Locale.US, format, *args))
        }
    }
}

/** Kind 0: the service disconnected. */
class ServiceTask(private val kind: Int, private val connection: app.customtabs.CustomTabsServiceConnection) : Runnable {
    override fun run() = (connection.target as ServiceManager).onDisconnected()
}
