// R8-merged project composables: d draws a line of text in a colour given as a packed ARGB long
package V9

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object G_2 {
    @JvmStatic
    fun d(text: String, color: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { Text(text, color = Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
