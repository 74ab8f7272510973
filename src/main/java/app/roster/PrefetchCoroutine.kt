/*
 * Suspend function type that, when invoked in a coroutine scope, calls UiHelpers.prefetch with the
 * stored context and photo URL, passing false.
 */
package app.roster

import android.content.Context
import kotlin.coroutines.Continuation

class PrefetchCoroutine(
    private val context: Context,
    private val photoUrl: String?,
) : suspend (Eb.B_2) -> Unit {
    /** The launched form: the completion is the launch's own. */
    constructor(completion: Continuation<*>?, context: Context, photoUrl: String?) : this(context, photoUrl)

    override suspend fun invoke(coroutineScope: Eb.B_2) {
        UiHelpers.prefetch(context, photoUrl, false)
    }
}
