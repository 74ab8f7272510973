package app.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.FilmPlayer
import tv.privelor.appspace.data.model.GameTag

/** The scoreboard's status line: the period ("P2") and the game clock, either left out when unset. */
fun formatGameClock(period: Int, clockLabel: String): String =
    listOfNotNull(if (period > 0) "P$period" else null, clockLabel.takeIf { it.isNotBlank() }).joinToString(" · ")

private val statKinds = listOf("made_2pt", "made_3pt", "made_ft", "miss", "rebound", "assist", "steal", "block", "turnover")

/**
 * The designated scorer's stat panel: the score and the stats recorded so far; expanded, the stat
 * kinds, the players and the periods to choose from, and "Record" once a kind and a player are chosen.
 */
@Composable
fun LiveStatPanel(
    homeScore: Int, awayScore: Int, homeName: String, awayName: String, entries: List<PendingGameTag>, expanded: Boolean,
    players: List<FilmPlayer>, statKind: String?, playerId: String?, period: Int, accent: Color,
    onToggle: () -> Unit, onStatKind: (String) -> Unit, onPlayer: (String) -> Unit, onPeriod: (Int) -> Unit,
    onRecord: (String, String) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("$homeName $homeScore - $awayScore $awayName", color = Color.White, fontWeight = FontWeight.Bold)
            Text(if (expanded) "Hide stats" else "Stats (${entries.size})", color = accent, fontSize = 12.sp)
        }
        if (!expanded) return@Column
        @Composable
        fun Chip(label: String, selected: Boolean, onClick: () -> Unit) = Text(
            label, color = if (selected) Color.Black else Color.White, fontSize = 12.sp,
            modifier = Modifier.background(if (selected) accent else Color.White.copy(alpha = 0.15f), RoundedCornerShape(50))
                .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 5.dp),
        )
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (kind in statKinds) Chip(GameTag.statKindLabel(kind), kind == statKind) { onStatKind(kind) }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (player in players) Chip(player.gridLabel, player.rosterId == playerId) { onPlayer(player.rosterId) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (p in 1..4) Chip("P$p", p == period) { onPeriod(p) }
            if (statKind != null && playerId != null) Chip("Record", true) { onRecord(statKind, playerId) }
        }
        for (entry in entries.takeLast(3)) Text(entry.label, color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp)
    }
}

/** The game's tags, newest last, each with its clock time and a button that takes it back. */
@Composable
fun GameTagList(tags: List<Any?>, onRetract: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (tag in tags.filterIsInstance<GameTag>()) {
            Row(
                Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("${tag.clockLabel}  ${tag.displayLabel}", color = Color.White, fontSize = 12.sp)
                Text("Undo", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, modifier = Modifier.clickable { onRetract(tag) })
            }
        }
    }
}
