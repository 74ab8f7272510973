package app.repository

import android.util.Log
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class AuthRepository {

    /**
     * Returns false when there is no refresh token, on timeout or on any error. Only cancellation
     * from the caller's scope propagates.
     */
    suspend fun refreshGrantWithTimeout(): Boolean {
        val rt = refreshToken
        if (rt == null) {
            Log.w("AuthRepository", "[auth/refresh] no refresh_token — emitting session_expired")
            clearSessionAndEmitExpired("no_refresh_token")
            return false
        }
        return try {
            withTimeout(10_000L) { refreshSessionRequest(rt) }
        } catch (e: TimeoutCancellationException) {
            Log.w("AuthRepository", "[auth/refresh] grant timed out after 10s")
            false
        } catch (e: CancellationException) {
            Log.w("AuthRepository", "[auth/refresh] cancelled by outer scope: ${e.message}")
            throw e
        } catch (e: Exception) {
            Log.w("AuthRepository", "[auth/refresh] grant threw: ${e.message}")
            false
        }
    }
}
