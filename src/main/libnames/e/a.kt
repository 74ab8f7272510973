// androidx.activity.compose's ActivityResultLauncherHolder: the launcher that the registration effect sets, launched through it
package e

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class a : ActivityResultLauncher<Any?>() {
    @JvmField var launcher: ActivityResultLauncher<Any?>? = null

    private fun registered(): ActivityResultLauncher<Any?> =
        launcher ?: throw IllegalStateException("Launcher has not been initialized")

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = registered().launch(input, options)

    override fun unregister() = registered().unregister()

    override val contract: ActivityResultContract<Any?, *> get() = registered().contract
}
