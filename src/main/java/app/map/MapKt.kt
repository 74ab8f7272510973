package app.map

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small activity indicator that cards show while they work. */
object MapKt {
    @JvmStatic
    fun Indicator(composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
