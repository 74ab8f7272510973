/*
 * Waits two seconds and then clears a flag that was true when it started; a false flag returns
 * immediately.
 */
package app.stream2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetFlagCoroutine(flag: MutableState<Boolean>) {
    val flag = flag
    suspend fun run(): Unit {
        if (this.flag.value) {
            delay(timeMillis = 2000L)
            this.flag.value = false
        }
    }
}
