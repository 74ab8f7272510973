package app.livestream

import android.util.Log

private suspend fun deleteGameTagJob(vm: WatchStreamViewModel, tagId: String) {
    // Only failure is handled: the stream is restarted with a message saying the tag stays on the
    // server.
    vm.repository.fetchPairRho(vm.eventId, tagId).onFailure { e ->
        Log.e("WatchStreamVM", "deleteGameTag failed", e)
        vm.restartStream("Undo failed — tag kept on server")
    }
}
