package app.signin

import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs an org-scoped sign-in: network failures are retried with a growing pause, up to
 * [maxAttempts] tries per org; any other failure (a wrong password, say) is not retried.
 */
class OrgSignInFlow(private val maxAttempts: Int) {

    /** Signs in to [startOrg], then to [fallbackOrg] when that fails. */
    suspend fun <T> signInTeam(
        startOrg: String,
        fallbackOrg: String,
        attempt: suspend (String) -> Result<T>,
        onError: (Throwable) -> Unit,
        currentToken: () -> String?,
        onSuccess: (T) -> Unit,
        onDone: () -> Unit,
    ): Result<T> {
        var last: Result<T> = Result.failure(IllegalStateException("no org to sign in to"))
        for (org in listOf(startOrg, fallbackOrg).distinct()) {
            last = withRetries { attempt(org) }
            last.onSuccess {
                onSuccess(it)
                if (currentToken() == null) return Result.failure(IllegalStateException("session was not stored"))
                onDone()
                return last
            }.onFailure(onError)
        }
        return last
    }

    /** Signs in where [attempt] resolves the org itself. */
    suspend fun <T> activateTeam(
        attempt: suspend () -> Result<T>,
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit,
        currentToken: () -> String?,
        onUnresolved: (Throwable) -> Unit,
    ): Result<T> {
        val result = withRetries { attempt() }
        result.onFailure(onError).onSuccess { onSuccess(it) }
        if (result.isSuccess && currentToken() == null) {
            val e = IllegalStateException("session was not stored")
            onUnresolved(e)
            return Result.failure(e)
        }
        return result
    }

    private suspend fun <T> withRetries(block: suspend () -> Result<T>): Result<T> {
        var result = block()
        var tries = 1
        while (tries < maxAttempts && result.exceptionOrNull() is IOException) {
            delay(500L * tries)
            result = block()
            tries++
        }
        return result
    }
}
