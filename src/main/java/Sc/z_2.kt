package Sc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream2.BookableSessionsUiState
import app.stream2.LocalOpenProgram
import app.stream2.LocalVerticalTokens
import app.stream2.MoveCoachUiState
import app.stream2.MoveReviewUiState
import tv.privelor.appspace.data.model.MoveSessionSummary

/** The loaded content of a Move screen over its state [uiState]: 10 the coach (its header) and sessions (a program opens on a tap), 11 the reviews, 12 the bookable sessions; 22 to 25 the date and time pickers' buttons. */
class z_2(private val uiState: e0.W, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind in 22..25) {
            // The picker dialogs' buttons: 22 and 24 confirm, 23 and 25 cancel; either hides the picker.
            val button: @Composable () -> Unit = {
                androidx.compose.material3.TextButton(onClick = { uiState.value = false }) {
                    Text(if (kind % 2 == 0) "OK" else "Cancel")
                }
            }
            (button as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
            return Unit
        }
        val content: @Composable () -> Unit = {
            val v = LocalVerticalTokens.current
            LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
                when (kind) {
                    10 -> {
                        val ui = uiState.value as MoveCoachUiState
                        item { app.ui.screens.ComposeContentLambda(uiState, 6)(this, currentComposer, 0) }
                        items(ui.sessions.filterIsInstance<MoveSessionSummary>()) { s ->
                            val open = LocalOpenProgram.current
                            sessionRow(s, if (s.kind == "program") ({ open(s.id) }) else null)
                        }
                    }
                    11 -> items((uiState.value as MoveReviewUiState).reviews) { r ->
                        Text(listOfNotNull(r.title ?: "Review", r.status).joinToString(" · "), color = v.ink)
                    }
                    else -> items((uiState.value as BookableSessionsUiState).sessions) { sessionRow(it) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}

/** A session's title over its kind and length; a tap runs [onClick] where there is one. */
@Composable
fun sessionRow(s: MoveSessionSummary, onClick: (() -> Unit)? = null) {
    val v = LocalVerticalTokens.current
    Column(Modifier.padding(vertical = 8.dp).clickable(enabled = onClick != null) { onClick?.invoke() }) {
        Text(s.title ?: "Session", color = v.ink)
        Text(listOfNotNull(s.kind, s.durationMinutes?.let { "$it min" }).joinToString(" · "), color = v.muted)
    }
}
