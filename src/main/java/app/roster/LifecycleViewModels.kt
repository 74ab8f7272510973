package app.roster

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view-model that follows its owner's lifecycle: [resumed] while the owner is resumed. */
class LifecycleScreenViewModel : ViewModel() {
    val resumed = MutableStateFlow(false)

    fun onLifecycleEvent(event: Lifecycle.Event) {
        resumed.value = event.targetState.isAtLeast(Lifecycle.State.RESUMED)
    }
}

/** A panel's view-model that follows its owner's lifecycle: [resumed] while the owner is resumed. */
class LifecyclePanelViewModel : ViewModel() {
    val resumed = MutableStateFlow(false)

    fun onLifecycleEvent(event: Lifecycle.Event) {
        resumed.value = event.targetState.isAtLeast(Lifecycle.State.RESUMED)
    }
}
