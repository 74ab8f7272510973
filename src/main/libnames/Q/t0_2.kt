// R8 lambda class, kind 3: activity-compose's registration effect (DisposableEffect) of rememberLauncherForActivityResult:
// registers the contract under the key, hands each result to the current callback, and unregisters on dispose
package Q

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class t0_2(
    private val holder: Any?,
    private val registry: Any?,
    private val key: Any?,
    private val contract: Any?,
    private val onResult: Any?,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val target = holder as e.a
        val callback = onResult as State<(Any?) -> Unit>
        val launcher: ActivityResultLauncher<Any?> = (registry as ActivityResultRegistry).register(
            key as String,
            contract as ActivityResultContract<Any?, Any?>,
        ) { result -> callback.value(result) }
        target.launcher = launcher
        return scope.onDispose { launcher.unregister() }
    }
}
