package app.stream2

import tv.privelor.appspace.data.model.MoveProgram

/**
 * Program screen state; program is null before loading and when none was found.
 */
data class MoveTrainUiState(
    val state: ShapeSpec,
    val program: MoveProgram?,
    val days: List<MoveProgramDay>,
) {
    /** The load state as the Move screens read it. */
    val a get() = state
}
