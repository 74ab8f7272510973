// androidx.compose.runtime.DisposableEffectResult (an R8-merged onDispose lambda class): removes the observer that the effect added to the owner's lifecycle
package C

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class T_2(private val owner: LifecycleOwner, @Suppress("unused") private val kind: Int, private val observer: LifecycleObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
