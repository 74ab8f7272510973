package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The roster's role filter chip: [label] selected when [selected], in the packed [color], on the project's composer. */
object RoleFilterChip {
    @JvmStatic
    fun chip(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, selected: Boolean) =
        filterChip(changed, color, composer, onClick, label, modifier, selected)
}

/** A filter chip labelled [label], selected when [selected], its selected container in the packed [color]. */
internal fun filterChip(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, selected: Boolean) {
    val content: @Composable () -> Unit = {
        FilterChip(
            selected = selected,
            onClick = { onClick() },
            label = { Text(label) },
            modifier = q0.r_2.unwrap(modifier),
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color(color.toULong())),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** [label] as tappable text in the packed [color]; taps do nothing unless [enabled]. */
internal fun tappableLabel(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        Text(label, color = Color(color.toULong()), modifier = q0.r_2.unwrap(modifier).clickable(enabled = enabled) { onClick() })
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
