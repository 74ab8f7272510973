package app.roster

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Forwards a callback to [viewModel] by [kind]: photo bytes for kind 0, an event id otherwise.
 * Each is handled in a coroutine launched in the view model's scope.
 */
class EventDispatcher(private val viewModel: HomeViewModel, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * kind is fixed at construction, so any kind other than 0 always deletes.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A payload of the wrong type throws ClassCastException here, before any coroutine
                // is launched.
                val bytes = o as ByteArray
                viewModel.viewModelScope.launch(Oc.h_2.a) {
                    viewModel.uploadHeroPhoto(bytes)
                }
            }
            else -> {
                val eventId = o as String
                viewModel.viewModelScope.launch(Oc.h_2.a) {
                    viewModel.deleteFilm(eventId)
                }
            }
        }
    }
}
