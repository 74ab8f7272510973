package app.roster

import android.content.ContentResolver
import android.net.Uri
import app.repository.RosterPhotoImport
import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The roster photo import's view-model: [SettingsViewModel] holds the import's state and client. */
typealias RosterPhotoImportViewModel = SettingsViewModel

/** Reads the picked screenshot and has it parsed; the members found become the rows to review. */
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
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val teamId = viewModel.teamStateManager.selectedTeamId.value.orEmpty()
        RosterPhotoImport(viewModel.repository, bytes, mime, orgId, teamId)().onSuccess { result ->
            val rows = result.members.mapIndexed { i, m ->
                EditableRosterMember(i.toString(), m.firstName.orEmpty(), m.lastName.orEmpty(), m.jerseyNumber.orEmpty(),
                    m.position.orEmpty(), m.email.orEmpty(), m.phone.orEmpty(), m.role)
            }
            viewModel.uiState.update {
                it.copy(isParsing = false, members = rows, detectedTeamName = result.detectedTeamName, candidateTeamNames = result.candidateTeamNames)
            }
        }.onFailure { e -> viewModel.uiState.update { it.copy(isParsing = false, error = e.message ?: "Failed to read the roster") } }
    }
}
