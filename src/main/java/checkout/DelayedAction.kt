/*
 * Suspends the calling coroutine for 600 milliseconds, then returns.
 */
package checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedAction() {
    delay(600)
}
