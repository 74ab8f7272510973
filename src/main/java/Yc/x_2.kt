package Yc

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream2.MoveProgressUiState
import app.stream2.MoveTrainUiState
import app.stream2.VerticalTokens
import app.stream2.sessionBookingItems

/** The loaded content of a Move screen in the vertical's [colors]: 0 the member's booking counts and bookings, 1 the program's days and exercises (each an ExerciseItem). */
class x_2(private val uiState: e0.W, private val colors: VerticalTokens, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
                if (kind == 0) {
                    item { app.ui.screens.ComposeContentLambda(uiState, 7)(this, androidx.compose.runtime.currentComposer, 0) }
                    sessionBookingItems((uiState.value as MoveProgressUiState).bookings, colors)
                } else {
                    val ui = uiState.value as MoveTrainUiState
                    ui.program?.title?.let { item { Text(it, color = colors.ink) } }
                    ui.program?.description?.let { item { Text(it, color = colors.muted) } }
                    for (day in ui.days) {
                        item { Text("Day ${day.dayNumber ?: ""}: ${day.name.orEmpty()}", Modifier.padding(top = 12.dp), colors.ink) }
                        items(day.exercises.orEmpty()) { e ->
                            app.roster.CoachUi.ExerciseItem(e, q0.o_2.b, e0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
