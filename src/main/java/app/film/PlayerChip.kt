package app.film

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import tv.privelor.appspace.data.model.FilmPlayer

/** Hands the tapped player to [onClick]. */
class PlayerCallback(private val onClick: Function1<*, *>, private val player: FilmPlayer, private val kind: Int) : ja.a {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onClick as (Any?) -> Any?).invoke(player)
}

/** A player's chip, selected in [tint]. */
object PlayerChip {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(changed: Int, tint: Long, composer: Any?, onClick: ja.a, label: String, modifier: Modifier, selected: Boolean) {
        val content: @Composable () -> Unit = {
            FilterChip(
                selected, { onClick.invoke() }, { Text(label) }, q0.r_2.unwrap(modifier),
                colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color(tint.toULong())),
            )
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
