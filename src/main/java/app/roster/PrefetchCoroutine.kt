package app.roster

import android.content.Context

class PrefetchCoroutine(
    private val context: Context,
    private val photoUrl: String?,
) : suspend (Eb.B_2) -> Unit {
    /**
     * Hands the context and photoUrl, null included, to UiHelpers.prefetch.
     */
    override suspend fun invoke(coroutineScope: Eb.B_2) {
        UiHelpers.prefetch(context, photoUrl, false)
    }
}
