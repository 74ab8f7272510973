/*
 * Coroutine body that calls b on the captured sheet state when ActionDispatcher case 0 launches
 * it.
 */
package app.checkout.ui

import kotlinx.coroutines.CoroutineScope

class SuspendActionCoroutine(private val sheetState: V.z1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
