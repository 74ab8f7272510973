/*
 * Sends a development entry for a roster player through the view model's repository, then writes
 * the result back into the view model's form state. Success clears the inputs and calls
 * submitCode, and failure stores an error message. Both paths clear isSending. SubmitFeedback
 * wraps the call as a suspend block that takes a CoroutineScope.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.DevelopmentAreas

suspend fun submitFeedback(viewModel: AccountViewModel, formState: DevSendUiState) {
    val repository = viewModel.repository
    val session = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
    // Filtering ALL keeps ALL's order and drops any selected value that is not in ALL.
    val developmentAreas = DevelopmentAreas.ALL.filter { it in formState.selectedAreas }
    val notes = formState.note.trim()
    // An empty or whitespace-only link is sent as null.
    val highlightUrl = formState.highlightUrl.trim().takeIf { it.isNotEmpty() }

    val result = repository.createDevelopment(
        session = session,
        playerRosterId = formState.playerRosterId,
        developmentAreas = developmentAreas,
        notes = notes,
        highlightUrl = highlightUrl,
    )

    result
        .onSuccess { response ->
            viewModel.formState.update {
                // historyLoading is set to true before submitCode runs.
                it.copy(
                    selectedAreas = emptySet(),
                    note = "",
                    highlightUrl = "",
                    isSending = false,
                    historyLoading = true,
                    notifiedParents = response.notifiedParents
                )
            }
            viewModel.submitCode()
        }
        .onFailure { e ->
            val errorMsg = e.message ?: "Couldn't send. Please try again."
            viewModel.formState.update {
                it.copy(
                    isSending = false,
                    error = errorMsg
                )
            }
        }
}

/** The send as a launch's block: [submitFeedback] of the form as it was when the send started. */
class SubmitFeedback(private val viewModel: AccountViewModel, private val formState: DevSendUiState) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(viewModel: AccountViewModel, formState: DevSendUiState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, formState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitFeedback(viewModel, formState)
}
