package app.roster

import androidx.lifecycle.ViewModel

/**
 * The event editor's view-model as the editor's Java actions name it: the form's state flow, its
 * reset and whether Save is enabled. [EventEditorViewModel] is the one class; it extends this.
 */
abstract class ScheduleViewModel(@JvmField val uiState: Hb.g0_2<CreateEventUiState>) : ViewModel() {
    abstract fun reset()

    abstract fun isSaveEnabled(): Boolean
}
