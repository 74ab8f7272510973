package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream2.CoachStorefrontViewModel
import app.stream2.EmptyState
import app.stream2.ErrorState
import app.stream2.LoadingState
import app.stream2.LocalVerticalTokens
import app.stream2.MoveProgramViewModel
import app.stream2.ShapeSpec
import app.stream2.ProgramLoader2
import kotlinx.coroutines.CoroutineScope
import tv.privelor.appspace.data.model.MoveSessionSummary

/** [title] over the load state's message, or over [content] once loaded. */
@Composable
private fun StateList(title: String, state: ShapeSpec, content: LazyListScope.() -> Unit) {
    val v = LocalVerticalTokens.current
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item { Text(title, color = v.ink) }
        when (state) {
            LoadingState -> item { Text("Loading…", color = v.muted) }
            is EmptyState -> item { Text(state.message, color = v.muted) }
            is ErrorState -> item { Text(state.message, color = v.muted) }
            else -> content()
        }
    }
}

/** A session row; a program opens through [onProgram]. */
private fun LazyListScope.sessionRows(sessions: List<MoveSessionSummary>, onProgram: (String) -> Unit) = items(sessions) { s ->
    val isProgram = s.kind == "program"
    Column(Modifier.padding(vertical = 8.dp).clickable(enabled = isProgram) { onProgram(s.id) }) {
        Text(s.title ?: "Session", color = LocalVerticalTokens.current.ink)
        Text(listOfNotNull(s.kind, s.durationMinutes?.let { "$it min" }).joinToString(" · "), color = LocalVerticalTokens.current.muted)
    }
}

/** The coach storefront: the coach and the coach's sessions and programs. */
@Composable
fun CoachScreen(onProgram: (String) -> Unit) {
    val vm: CoachStorefrontViewModel = hiltViewModel()
    val ui by vm.state.collectAsState()
    StateList(ui.coach?.name ?: "Coach", ui.state) {
        ui.coach?.bio?.let { item { Text(it, color = LocalVerticalTokens.current.muted) } }
        sessionRows(ui.sessions.filterIsInstance<MoveSessionSummary>(), onProgram)
    }
}

/** The program [planId] with its days and exercises; none without one. */
@Composable
fun TrainScreen(planId: String?) {
    val vm: MoveProgramViewModel = hiltViewModel()
    LaunchedEffect(planId, ProgramLoader2(vm, planId, null) as suspend CoroutineScope.() -> Unit)
    val ui by vm.uiState.collectAsState()
    StateList(ui.program?.title ?: "Train", ui.state) {
        ui.program?.description?.let { item { Text(it, color = LocalVerticalTokens.current.muted) } }
        for (day in ui.days) {
            item { Text("Day ${day.dayNumber ?: ""}: ${day.name.orEmpty()}", Modifier.padding(top = 12.dp), LocalVerticalTokens.current.ink) }
            items(day.exercises.orEmpty()) { e ->
                Text("${e.name.orEmpty()} ${e.sets ?: 0} × ${e.reps ?: 0}", color = LocalVerticalTokens.current.muted)
            }
        }
    }
}
