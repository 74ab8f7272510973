// androidx.activity.compose.ManagedActivityResultLauncher (a final class): an ActivityResultLauncher that hands each call to the real one
package e

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class i_2(private val real: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = real.launch(input, options)

    override fun unregister() = real.unregister()

    override val contract: ActivityResultContract<Any?, *> get() = real.contract

    /** launch(input, options) */
    fun b(input: Any?, options: ActivityOptionsCompat?) = launch(input, options)
}
