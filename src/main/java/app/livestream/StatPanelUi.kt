package app.livestream

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.FilmPlayer

/** The designated scorer's stat panel as the watch screen's restart lambdas call it, on the project's composer. */
object StatPanelUi {
    /**
     * [LiveStatPanel] with its period as text (a blank or unreadable one is no period) and the accent as a packed colour;
     * [onPeriod] receives the chosen period as text.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun statisticianPanel(
        homeScore: Int, awayScore: Int, homeName: String, awayName: String, entries: List<*>, expanded: Boolean, players: List<*>,
        statKind: String?, playerId: String?, period: String?, accent: Long, onToggle: Function0<*>, onStatKind: Function1<*, *>,
        onPlayer: Function1<*, *>, onPeriod: Function1<*, *>, onRecord: Function2<*, *, *>, composer: Any?, changed: Int, changed1: Int,
    ) {
        val content: @Composable () -> Unit = {
            LiveStatPanel(
                homeScore, awayScore, homeName, awayName, entries as List<PendingGameTag>, expanded, players as List<FilmPlayer>,
                statKind, playerId, period?.toIntOrNull() ?: 0, Color(accent.toULong()),
                { onToggle.invoke() },
                { (onStatKind as (Any?) -> Any?).invoke(it) },
                { (onPlayer as (Any?) -> Any?).invoke(it) },
                { (onPeriod as (Any?) -> Any?).invoke(it.toString()) },
                { kind, player -> (onRecord as (Any?, Any?) -> Any?).invoke(kind, player) },
            )
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** One chip of the panel: [text] on the packed [accent] colour when [selected]; [label] is read out for it. */
    @JvmStatic
    fun selectableChip(text: String, selected: Boolean, accent: Long, label: String?, onClick: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text, color = if (selected) Color.Black else Color.White, fontSize = 12.sp,
                modifier = Modifier.background(if (selected) Color(accent.toULong()) else Color.White.copy(alpha = 0.15f), RoundedCornerShape(50))
                    .semantics { if (label != null) contentDescription = label }
                    .clickable { onClick.invoke() }.padding(horizontal = 10.dp, vertical = 5.dp),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
