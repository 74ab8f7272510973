/*
 * Waits one state-poll interval, then sets isGameOver in the watch view model's state and logs the
 * given reason, ended and status, which reach only the log.
 */
package app.livestream

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ShowGameOverOverlayAction(
    private val viewModel: WatchStreamViewModel,
    private val reason: String,
    private val ended: String,
    private val status: String
) {
  suspend fun execute() {
    delay(viewModel.statePollMs)
    viewModel.stateFlow.update {
      it.copy(
          isGameOver = true,
      )
    }
    Log.i(
      "WatchStream", "[WatchStream/over] showing Game Over overlay reason=$reason ended=$ended status=$status"
    )
  }
}
