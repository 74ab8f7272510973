package hd

import kotlin.coroutines.Continuation

/** The coach picker's load effect: while the coach list has not been asked for, the view-model loads it. */
class b_2(private val viewModel: obvarel.ObvaRelViewModel, private val uiState: e0.W, private val ignored: Any?) : ja.m_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val load: suspend () -> Unit = {
            if ((uiState.value as obvarel.PDUiState).coachesState is obvarel.CoachesInitial) viewModel.loadReviewStatus(null)
        }
        return (load as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
