/*
 * Extension functions that fill a LazyColumn for three Move screens. Each reads its state once
 * when the content lambda runs, then wraps keyed rows in header and footer items. The rows get the
 * shared MoveActions, so taps go back to the caller.
 */
package app.stream2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

// LazyColumn content for the booked sessions list.
fun LazyListScope.bookingsContent(state: State<MoveProgressUiState>, actions: MoveActions) {
    item { BookingsHeader(state) }
    item { BookingsIntro() }
    val bookings = state.value.bookings
    // Keys are each booking's id, so ids must be unique in this list, since Compose rejects
    // duplicate keys.
    items(bookings, key = { it.id }) { booking ->
        BookingRow(booking, actions)
    }
    item { BookingsFooter() }
}

// LazyColumn content for a program: header, then each day followed by its exercises.
fun LazyListScope.programContent(state: State<MoveProgramUiState>, actions: MoveActions) {
    val program = state.value.program
    if (program != null) {
        item { ProgramHeader(program, actions) }
    }
    for (day in state.value.days) {
        // The "day_" prefix keeps day header keys apart from exercise keys. Exercises from every
        // day share one key space, so an exercise id repeated in two days would still clash.
        item(key = "day_${day.id}") { ProgramDayHeader(day) }
        // A null exercise list still shows the day header, with no rows under it.
        val exercises = day.exercises ?: emptyList()
        items(exercises, key = { it.id }) { exercise ->
            ExerciseRow(exercise)
        }
    }
    item { ProgramFooter() }
}

// LazyColumn content for the moves list.
fun LazyListScope.movesContent(state: State<MoveLibraryUiState>, actions: MoveActions) {
    item { MoveListHeader(state) }
    item { MoveListIntro() }
    val moves = state.value.moves
    items(moves, key = { it.id }) { move ->
        MoveRow(move, actions)
    }
    item { MoveListFooter() }
}
