package app.roster

import android.util.Log
import app.errorlogger.BreadcrumbFactory
import app.stream.StreamSession
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update

/** Parses the roster screenshot and stores the editable rows in the UI state. */
internal suspend fun parseScreenshotCoroutine(viewModel: SettingsViewModel, bytes: ByteArray, state: PhotoImportRosterUiState, imageMime: String, teamName: String) {
        // Clears any earlier error so a retry shows only its own outcome.
        viewModel.uiState.update { it.copy(isParsing = true, error = null) }
        // The breadcrumb records only the byte count, not image content.
        BreadcrumbFactory.create("roster.photo_import").apply {
            message = "parseScreenshot start: bytes=${bytes.size}"
            level = SentryLevel.INFO
        }.also { Sentry.addBreadcrumb(it) }
        // Fall back to a fixed org id when the session has no org override.
        val orgId: String = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // onSuccess and onFailure each reset isParsing to false.
        viewModel.repository.parseRosterScreenshot(
            imageBytes = bytes,
            imageMime = state.imageMime,
            orgId = orgId,
            parseRole = imageMime,
        ).onSuccess { result ->
            // Map parsed rows to editable rows; role defaults to 'player' when blank.
            val members = result.members.mapIndexed { i, m ->
                EditableRosterMember(
                    key = "row-$i",
                    firstName = m.firstName.orEmpty(),
                    lastName = m.lastName.orEmpty(),
                    jerseyNumber = m.jerseyNumber.orEmpty(),
                    position = m.position.orEmpty(),
                    email = m.email.orEmpty(),
                    phone = m.phone.orEmpty(),
                    role = m.role.ifBlank { "player" },
            )
        }
            // Team sanity check: flags a mismatch between the detected and the selected team name.
            val detected = result.detectedTeamName?.trim()?.ifBlank { null }
            val selected = teamName.trim()
            // Mismatch only when both names are non-blank and neither contains the other, ignoring
            // case; "Eagles" and "Eagles U12" pass.
            val looksRight = detected == null || detected.isBlank() || selected.isBlank() ||
                (selected.lowercase().contains(detected.lowercase()) || detected.lowercase().contains(selected.lowercase()))
            // Success replaces the whole member list; rows are keyed row-0, row-1, and so on, in
            // parse order.
            viewModel.uiState.update {
                it.copy(
                    members = members,
                    isParsing = false,
                    needsTeamConfirm = !looksRight,
                    detectedTeamName = detected,
                    candidateTeamNames = result.candidateTeamNames,
                )
            }
        }.onFailure { e ->
            Log.e("RosterPhotoImportVM", "parseScreenshot failed", e)
            // Failure keeps the previous members and only ends parsing with an error message.
            viewModel.uiState.update {
                it.copy(
                    isParsing = false,
                    error = e.message ?: "Failed to parse image",
                )
            }
        }
    }
