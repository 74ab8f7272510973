/*
 * Fetches the current user's role for the session org, using the override or a fixed id, and
 * stores it in uiState after MemberRole.fromRaw. A failed fetch leaves uiState unchanged. invoke
 * starts run() with the continuation it is given.
 */
package app.roster

import app.stream.StreamSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.MemberRole

class MemberRoleUpdater(
    private val viewModel: TeamMembersViewModel
) : Function2<Any?, Any?, Any?> {
    /** The suspend-lambda form that launch takes: a scope and the continuation. */
    constructor(viewModel: TeamMembersViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Returns run()'s result, or COROUTINE_SUSPENDED when run() suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        var field = StreamSession.getSessionOrgOverride()
        if (field == null) {
            field = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        }
        val r = viewModel.repository.fetchUserRole(field).getOrElse { return }
        val fromRaw = MemberRole.fromRaw(r)
        viewModel.uiState.update { it.copy(userRole = fromRaw) }
    }
}
