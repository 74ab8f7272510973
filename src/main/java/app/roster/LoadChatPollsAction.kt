package app.roster

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.stream.StreamSession
import app.repository.EdgeFunctionCall3
import kotlinx.coroutines.flow.update

/** Fetches the signed-in parent's children in the organization and stores them in the UI state. */
class LoadChatPollsAction(private val viewModel: SettingsViewModel2) : Function2<Any?, Any?, Any?> {
    /** The suspend-lambda form that launch takes: a scope and the continuation. */
    constructor(viewModel: SettingsViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend operator fun invoke() {
        // Falls back to the default organization when none is set
        val organizationId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // Only success updates the state. On failure, myChildren keeps its previous value and no
        // error is shown.
        EdgeFunctionCall3(viewModel.repository, organizationId)().onSuccess { result ->
            viewModel.stateFlow.update {
                it.copy(myChildren = result)
            }
        }
    }
}
