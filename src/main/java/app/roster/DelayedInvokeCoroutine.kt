/*
 * Waits 900 ms and then runs the callback, but only if the photo-import state already reports a
 * successful save when the coroutine starts.
 */
package app.roster

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(private val onDelayed: () -> Unit, private val state: MutableState<PhotoImportRosterUiState>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      if (state.value.savedSuccessfully) {
         delay(900L)
         this.onDelayed.invoke()
      }
   }
}
