package Q0

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.roster.LifecyclePanelViewModel
import app.roster.LifecycleScreenViewModel

/** Hands each lifecycle event of the observed owner to its view-model: kind 1 a [LifecycleScreenViewModel], 2 a [LifecyclePanelViewModel]. */
class X0_2(private val kind: Int, private val viewModel: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> (viewModel as LifecycleScreenViewModel).onLifecycleEvent(event)
            else -> (viewModel as LifecyclePanelViewModel).onLifecycleEvent(event)
        }
    }
}
