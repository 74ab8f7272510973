// Stand-in for Play Core's connect step (com.google.android.play:core, not served): hands the connected service's
// binder to the connection's service manager.
package binding

import android.os.IBinder
import app.customtabs.CustomTabsServiceConnection
import remote.ServiceManager

class BinderTask(private val connection: CustomTabsServiceConnection, private val service: IBinder?) : Runnable {
    override fun run() = (connection.target as ServiceManager).onConnected(service)
}
