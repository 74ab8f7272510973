package app.stream2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.MoveExercise
import tv.privelor.appspace.data.model.MoveProgram
import tv.privelor.appspace.data.model.MoveProgramDay

/** The program list's state: the assigned program and its days. */
typealias MoveProgramUiState = MoveTrainUiState

/** The moves list's state: the coach's reviewed moves. */
typealias MoveLibraryUiState = MoveReviewUiState

/** The moves of [MoveLibraryUiState]. */
val MoveReviewUiState.moves: List<Batting> get() = reviews

/** What a tap on a row of the Move lists does. */
class MoveActions(
    val onBooking: (Gamma) -> Unit = {},
    val onProgram: (MoveProgram) -> Unit = {},
    val onMove: (Batting) -> Unit = {},
)

@Composable
fun BookingsHeader(state: State<MoveProgressUiState>) =
    Text("Your sessions (${state.value.bookings.size})", Modifier.padding(16.dp), style = TextStyles.bodyLarge)

@Composable
fun BookingsIntro() = Text("Sessions you've booked with your coach.", Modifier.padding(horizontal = 16.dp), style = TextStyles.bodySmall)

@Composable
fun BookingRow(booking: Gamma, actions: MoveActions) =
    Text(
        listOfNotNull(booking.createdAt, booking.status).joinToString(" · "),
        Modifier.fillMaxWidth().clickable { actions.onBooking(booking) }.padding(16.dp),
        style = TextStyles.body,
    )

@Composable
fun BookingsFooter() = Spacer(Modifier.height(24.dp))

@Composable
fun ProgramHeader(program: MoveProgram, actions: MoveActions) =
    Text(program.title ?: "Program", Modifier.fillMaxWidth().clickable { actions.onProgram(program) }.padding(16.dp), style = TextStyles.bodyLarge)

@Composable
fun ProgramDayHeader(day: MoveProgramDay) =
    Text(day.name ?: "Day ${day.dayNumber ?: ""}".trim(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = TextStyles.labelSmall)

@Composable
fun ExerciseRow(exercise: MoveExercise) {
    val volume = if (exercise.sets != null && exercise.reps != null) " · ${exercise.sets} × ${exercise.reps}" else ""
    Text((exercise.name ?: "") + volume, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = TextStyles.body)
}

@Composable
fun ProgramFooter() = Spacer(Modifier.height(24.dp))

@Composable
fun MoveListHeader(state: State<MoveLibraryUiState>) =
    Text("Moves (${state.value.moves.size})", Modifier.padding(16.dp), style = TextStyles.bodyLarge)

@Composable
fun MoveListIntro() = Text("Clips your coach has reviewed.", Modifier.padding(horizontal = 16.dp), style = TextStyles.bodySmall)

@Composable
fun MoveRow(move: Batting, actions: MoveActions) =
    Text(move.title ?: "Move", Modifier.fillMaxWidth().clickable { actions.onMove(move) }.padding(16.dp), style = TextStyles.body)

@Composable
fun MoveListFooter() = Spacer(Modifier.height(24.dp))
