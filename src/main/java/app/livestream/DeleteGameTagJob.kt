/*
 * Takes a game tag out of the watch view-model's UI state at once, then runs
 * repository.fetchPairRho for it on the IO dispatcher. A failure is logged and passed to
 * restartStream with a message.
 */
package app.livestream

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun deleteGameTagJob(vm: WatchStreamViewModel, tagId: String) {
    vm.repository.fetchPairRho(vm.eventId, tagId).onFailure { e ->
        Log.e("WatchStreamVM", "deleteGameTag failed", e)
        vm.restartStream("Undo failed — tag kept on server")
    }
}

/** Takes [tag] off the game's tags at once and deletes it on the server. */
internal fun WatchStreamViewModel.retractTag(tag: Any?) {
    // A null or non-GameTag argument returns here, with no state change and no server call.
    val id = (tag as? tv.privelor.appspace.data.model.GameTag)?.id ?: return
    _uiState.update { s -> s.copy(gameTags = s.gameTags.filterNot { (it as? tv.privelor.appspace.data.model.GameTag)?.id == id }) }
    viewModelScope.launch(app.auth2.AppDispatchers.io) { deleteGameTagJob(this@retractTag, id) }
}
