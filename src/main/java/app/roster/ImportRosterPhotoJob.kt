package app.roster

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The roster photo import's view-model: [SettingsViewModel] holds the import's state and client. */
typealias RosterPhotoImportViewModel = SettingsViewModel

/** Reads the picked screenshot and has it parsed for the selected team; the members found become the rows to review. */
class ImportRosterPhotoJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val viewModel: RosterPhotoImportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mime = runCatching { resolver.getType(uri) }.getOrNull() ?: "image/jpeg"
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        viewModel.uiState.update {
            it.copy(hasImage = true, imageBytes = bytes, imageMime = mime, isParsing = true, members = emptyList(), error = null, summary = null, savedSuccessfully = false)
        }
        val teamId = viewModel.teamStateManager.selectedTeamId.value.orEmpty()
        val teamName = viewModel.teamStateManager.getSelectedTeam()?.name.orEmpty()
        parseScreenshotCoroutine(viewModel, bytes, viewModel.uiState.value, teamId, teamName)
    }
}
