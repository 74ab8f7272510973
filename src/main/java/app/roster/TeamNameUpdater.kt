package app.roster

import app.repository.SupabaseRepository
import app.repository.updateProfileName
import app.stream.StreamSession

/**
 * Updates the name from [firstName] and [lastName].
 *
 * On success: writes `firstName + " " + lastName` as the new `userName`.
 * On failure: writes `error.message` (falls back to `"Failed to update name"`).
 */
class TeamNameUpdater(
    private val viewModel: SettingsViewModel2,
    private val firstName: String,
    private val lastName: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a launch takes as its block (the continuation is the coroutine's own). */
    constructor(viewModel: SettingsViewModel2, firstName: String, lastName: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, firstName, lastName)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val t = viewModel.stateFlow

        var old = t.value
        // Sets the busy flag and clears any earlier error before the network call, retrying if the
        // state changed meanwhile.
        while (!t.compareAndSet(old, old.copy(isSavingName = true, editNameError = null))) {
            old = t.value
        }

        val sessionOrg = StreamSession.getSessionOrgOverride()
        // Without a session override, a fixed org id is used.
        val orgId = sessionOrg ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val result = updateProfileName(viewModel.repository as SupabaseRepository, firstName, lastName, orgId)
        // Both branches clear isUpdatingTeamName; only success leaves edit mode. The name is built
        // locally, not read back: "A" and "B" give "A B", an empty lastName gives "A ".
        result.fold(
            onSuccess = {
                val t2 = viewModel.stateFlow
                var old2 = t2.value
                while (!t2.compareAndSet(old2, old2.copy(
                    userName = "$firstName $lastName",
                    showEditName = false,
                    isSavingName = false,
                ))) {
                    old2 = t2.value
                }
            },
            onFailure = { e ->
                val t2 = viewModel.stateFlow
                var old2 = t2.value
                while (!t2.compareAndSet(old2, old2.copy(
                    isSavingName = false,
                    editNameError = e.message ?: "Failed to update name",
                ))) {
                    old2 = t2.value
                }
            },
        )
    }
}
