package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A member profile's detail rows. */
object MemberProfileRows {
    /** One detail: the [icon] in the accent colour, then its [label] over its [value]. */
    @JvmStatic
    fun MemberProfileRow(icon: Any?, label: String, value: String?, accentColor: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(D0.f_2.real(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(accentColor.toULong()))
                Column {
                    Text(label, color = Color.Gray, fontSize = 12.sp)
                    Text(value.orEmpty(), color = Color.White, fontSize = 15.sp)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
