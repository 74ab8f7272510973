package app.livestream

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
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
}
