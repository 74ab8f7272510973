/*
 * Lifecycle observer that runs cleanup on destroy, chosen by kind: 0 unregisters each handler
 * registration of a ResultViewModel, 1 releases and unregisters a ChatSessionHolder's launchers,
 * and any other kind removes a ChatHolder's key from ChatCache.
 */
package app.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache.ChatCache
import app.host.ChatSessionHolder
import app.session.ChatHolder

class CleanupLifecycleObserver(
    val kind: Int,
    val target: Any,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val vm = target as ResultViewModel
                vm.handlers.forEach { s ->
                    s.registration?.let { s.registry.unregister(it) }
                    // Clearing the registration after unregistering makes a repeated destroy see
                    // null and skip the unregister call.
                    s.registration = null
                }
                super.onDestroy(owner)
            }
            1 -> {
                val server = (target as ChatSessionHolder)
                server.launchers.all().forEach { it.release() }
                server.launchers.primaryLauncher?.unregister()
                server.launchers.secondaryLauncher?.unregister()
                // Nulling both launchers after unregistering makes the unregister calls no-ops if
                // destroy runs again.
                server.launchers.primaryLauncher = null
                server.launchers.secondaryLauncher = null
                super.onDestroy(owner)
            }
            else -> (target as ChatHolder).let {
                ChatCache.entries.remove(it.key)
                super.onDestroy(owner)
            }
        }
    }
}
