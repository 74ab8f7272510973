/*
 * Asks the owner's repository for this id's list under the session org, then stores it in the
 * owner's form state on success or clears it to null on failure.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadTeamCoroutine(val owner: AccountViewModel, val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The org override wins when set; otherwise the session org is fetched or created.
        val result = owner.repository.updateDevelopment(StreamSession.getSessionOrgOverride() ?: StreamSession.getOrCreateSessionOrg().orEmpty(), id)
        result.onSuccess { list -> owner.formState.update { it.copy(notifiedParents = list) } }
        if (result.exceptionOrNull() != null) owner.formState.update { it.copy(notifiedParents = null) }
    }
}
