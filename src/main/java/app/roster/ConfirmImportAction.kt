/*
 * Sends an edited, photo-parsed roster to the repository for import and reports the outcome
 * through the import view model's state flow. confirmImport sets the importing flag, then maps
 * each editable member to a ParsedRosterMember and calls importRoster. It then writes either a
 * summary or an error back to the state. ConfirmImportAction wraps that call as a two-argument
 * function so it can be started as a coroutine body.
 */
package app.roster

import android.util.Log
import app.repository.ParsedRosterMember
import app.stream.StreamSession
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun confirmImport(
    viewModel: RosterPhotoImportViewModel,
    state: PhotoImportRosterUiState,
    teamName: String?
) {
    // Clears any earlier error before the repository call, so a stale message is not shown while
    // the import runs.
    viewModel.uiState.update { curr ->
        curr.copy(isImporting = true, error = null)
    }

    // Blank text fields become null so the repository treats them as absent. A blank role becomes
    // "player": a role of "" maps to "player", while "coach" is kept.
    val parsedMembers = state.members.map { member ->
        ParsedRosterMember(
            firstName = member.firstName.ifBlank { null },
            lastName = member.lastName.ifBlank { null },
            jerseyNumber = member.jerseyNumber.ifBlank { null },
            position = member.position.ifBlank { null },
            email = member.email.ifBlank { null },
            phone = member.phone.ifBlank { null },
            role = member.role.ifBlank { "player" }
        )
    }

    // Uses the session's org override when one is set, otherwise a fixed org id.
    val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

    viewModel.repository.importRoster(orgId, teamName, parsedMembers)
        .onSuccess { response ->
            val summary = buildString {
                // For created 3, skipped 2 and errors 0, the summary reads "Imported 3 members.
                // Skipped 2."; only created 1 drops the "s".
                append("Imported ${response.created} member")
                if (response.created != 1) append("s")
                append(".")
                if (response.skipped.isNotEmpty()) append(" Skipped ${response.skipped.size}.")
                if (response.errors.isNotEmpty()) append(" Errors: ${response.errors.size}.")
            }

            // savedSuccessfully is true only when nothing was skipped and no errors came back, so
            // a partial import still shows a summary without counting as success.
            viewModel.uiState.update { curr ->
                curr.copy(
                    isImporting = false,
                    summary = summary,
                    savedSuccessfully = response.errors.isEmpty() && response.skipped.isEmpty()
                )
            }
        }
        .onFailure { error ->
            Log.e("RosterPhotoImportVM", "confirmImport failed", error)
            // Failure also clears isImporting, so the screen does not stay in the importing state;
            // a throwable without a message gets a fixed text instead.
            viewModel.uiState.update { curr ->
                curr.copy(isImporting = false, error = error.message ?: "Failed to import roster")
            }
        }
}

/** [confirmImport] in the suspend-lambda form that launch takes: a scope and the continuation. */
class ConfirmImportAction(
    private val viewModel: RosterPhotoImportViewModel,
    private val state: PhotoImportRosterUiState,
    private val teamName: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs the suspend block directly on the given continuation and returns either its result or
     * the suspended marker; the scope argument is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { confirmImport(viewModel, state, teamName) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
