package app.stream2

import tv.privelor.appspace.data.model.MoveCoach

/**
 * loadCoachStorefront replaces all three fields in one write.
 */
data class MoveCoachUiState(
    val state: ShapeSpec,
    val coach: MoveCoach?,
    val sessions: List<Any>,
    /** The coach list (MoveCoachViewModel). */
    val coaches: List<MoveCoach> = emptyList(),
) {
    /** The load state as the Move screens read it. */
    val a get() = state
}
