/*
 * Routes service connection callbacks by the kind fixed at construction. With a ServiceManager
 * (kind 1), connect and disconnect are logged and turned into tasks posted to the manager's
 * handler, so the work runs on that handler rather than inside the callback. Kind 0 needs target
 * set to a Context before the service connects, then looks up the local TabsServiceApi interface;
 * its disconnect does nothing.
 */
package app.customtabs

import android.content.ComponentName
import binding.BinderTask
import remote.ServiceManager
import remote.ServiceTask
import tabsservice.TabsServiceApi
import tabsservice.TabsServiceStub

// Kind 0 is a custom tabs connection, kind 1 forwards connection events to a service manager.
class CustomTabsServiceConnection : android.content.ServiceConnection
{

	val kind: Int
	// Holds the ServiceManager for kind 1. For kind 0 it starts null and is cast to Context on
	// connect, so it must be assigned before then.
	var target: Any? = null

	constructor(target: ServiceManager)
	{
		kind = 1
		this.target = target
	}

	constructor()
	{
		kind = 0
	}

	override fun onServiceConnected(className: ComponentName?, service: android.os.IBinder?)
	{
		when (kind)
		{
			0 ->
			{
				val ctx = target as android.content.Context?
				if (ctx == null)
				{
					throw IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.")
				}
				val code = TabsServiceStub.TRANSACTION_CODE
				if (service != null)
				{
					val iface = service.queryLocalInterface(TabsServiceApi.DESCRIPTOR)
					if (iface != null && iface is TabsServiceApi)
					{
						val tabsService = iface as TabsServiceApi?
					}
				}
			}

			else ->
			{
				var manager: ServiceManager = target as ServiceManager
				manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", className)
				// The task carries this connection and the binder, which may be null.
				var task: BinderTask = BinderTask(this, service)
				manager.handler().post(task)
			}
		}
	}

	override fun onServiceDisconnected(componentName: ComponentName?)
	{
		when (kind)
		{
			0 ->
			{}

			else ->
			{
				var manager: ServiceManager = target as ServiceManager
				manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
				var task: ServiceTask = ServiceTask(0, this)
				manager.handler().post(task)
			}
		}
	}

}
