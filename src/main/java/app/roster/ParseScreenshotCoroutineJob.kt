package app.roster

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Parses the roster screenshot [bytes] for the team [teamId] named [teamName] (parseScreenshotCoroutine). */
class ParseScreenshotCoroutine(
    private val viewModel: SettingsViewModel,
    private val bytes: ByteArray,
    private val state: PhotoImportRosterUiState,
    private val teamId: String,
    private val teamName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parseScreenshotCoroutine(viewModel, bytes, state, teamId, teamName)
    }
}
