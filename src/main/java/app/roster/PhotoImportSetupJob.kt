/*
 * Wraps a saveMedia call, with true as its flag, as a suspend lambda; the secondary constructor
 * matches the launch signature and ignores the continuation.
 */
package app.roster

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PhotoImportSetupJob(
    private val appContext: Context,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the completion is the launch's own. */
    constructor(completion: Continuation<*>?, appContext: Context, tag: String) : this(appContext, tag)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        saveMedia(appContext, tag, true)
    }
}
