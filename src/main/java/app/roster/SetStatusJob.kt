package app.roster

import kotlinx.coroutines.flow.update

/**
 * Starts a fresh form for another roster id and submits it.
 */
internal class SetStatusJob(
    private val store: AccountViewModel,
    private val expectedId: String,
    private val details: String
) {
    operator fun invoke() {
        // Nothing happens when the form already holds this roster id. Otherwise the whole form is
        // replaced, dropping its other fields, before submitting.
        if (store.formState.value.playerRosterId != expectedId) {
            store.formState.update { AccountFormState(playerRosterId = expectedId, details = details) }
            store.submitCode()
        }
    }
}
