package app.roster

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the teams, then copies the team list and the selected team id into the view model's state.
 */
class MembersStateSync(private val viewModel: SettingsViewModel2) : Function2<Any?, Any?, Any?> {
    /** The suspend-lambda form that launch takes: a scope and the continuation. */
    constructor(viewModel: SettingsViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        val s = viewModel.teamStateManager
        // Teams load first so the two flows read below hold the fresh values.
        s.loadTeams()
        val t = viewModel.stateFlow
        // Retry until the swap succeeds, so a concurrent writer's other fields are kept.
        while (true) {
            val value = t.value
            if (t.compareAndSet(value, value.copy(
                    availableTeams = s.teams.value,
                    selectedTeamId = s.selectedTeamIdFlow.value,
                ))
            ) break
        }
    }
}
