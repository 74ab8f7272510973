package app.roster

import android.util.Log
import androidx.compose.runtime.MutableState
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves [url] through [resolveSignedUrl] and stores the result in [urlOut]. Failures are
 * logged and reported to Sentry; [loading] is cleared in every case.
 */
class ResolveSignedUrlRoutine(
    val resolveSignedUrl: (suspend (String) -> String?)?,
    val url: String,
    val urlOut: MutableState<String?>,
    val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null resolver yields null, which is still stored and replaces any earlier URL.
            val resolved = resolveSignedUrl?.invoke(url)
            urlOut.value = resolved
        } catch (e: Exception) {
            Log.e("ChatScreen", "Signed URL resolve failed for $url", e)
            Sentry.captureException(e)
        } finally {
            loading.value = false
        }
    }
}
