/*
 * Suspend block that runs handler.execute with the stored session and request and returns its
 * result as the coroutine's value.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class RequestSuspendLambda(
    val handler: SessionHandler,
    val firstArg: ChatSession,
    val secondArg: ChatRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.execute(firstArg, secondArg)
    }
}
