package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ScoreDisplay(
    home: Int,
    away: Int,
    color: Color,
    modifier: Modifier,
    isLive: Boolean = false,
    caption: String? = null
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "$home-$away", color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = "FINAL", color = Color.Gray, fontSize = 9.sp, fontWeight = FontWeight.Bold)
    }
}

/** [ScoreDisplay] as its compiled restart lambda calls it: the colour packed, on the caller's composer. */
fun scoreDisplay(home: Int, away: Int, color: Long, modifier: q0.r_2?, isLive: Boolean, caption: String?, composer: Any?, changed: Int) {
    val content: @Composable () -> Unit = { ScoreDisplay(home, away, Color(color.toULong()), q0.r_2.unwrap(modifier), isLive, caption) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
