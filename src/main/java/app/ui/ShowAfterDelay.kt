/*
 * Waits delay milliseconds, then sets visibleState to true unless cancelled first.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(delay: Int, visibleState: MutableState<Boolean?>) {
    delay(delay.toLong())
    visibleState.value = true
}
