package app.coach.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coach.model.CoachMessage
import app.coach.model.Drill

/** The coach sheet's colours (packed) and corner radii (dp). */
data class CoachPalette(
    val textPrimary: Long,
    val textSecondary: Long,
    val accent: Long,
    val onAccent: Long,
    val highlight: Long,
    val surface: Long,
    val outline: Long,
    val cornerRadius: Float,
    val smallCornerRadius: Float,
)

/** The coach sheet's text styles. */
object CoachType {
    @JvmStatic
    fun heading(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val body: TextStyle = TextStyle(fontSize = 13.sp)

    @JvmField
    val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

private fun draw(composer: Any?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
}

/** The coach sheet's rows. */
object CoachRows {
    /** The drill's name over its instructions. */
    @JvmStatic
    fun drillHeader(drill: Drill, composer: Any?, changed: Int) = draw(composer) {
        Column {
            Text(drill.name, style = CoachType.heading())
            Text(drill.instructions, Modifier.padding(top = 4.dp), style = CoachType.body)
        }
    }

    /** One message as a bubble, the coach's at the start and the player's at the end. */
    @JvmStatic
    fun messageBubble(message: CoachMessage, composer: Any?, changed: Int) = draw(composer) {
        Box(Modifier.fillMaxWidth(), contentAlignment = if (message.fromCoach) Alignment.CenterStart else Alignment.CenterEnd) {
            Text(
                message.text,
                Modifier.background(if (message.fromCoach) Color(0xFF2A2A2A) else Color(0xFF1F4F7F), RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White,
                style = CoachType.body,
            )
        }
    }
}

/** A full-width button frame whose [content] (a row-scoped composable lambda) draws the label and takes the tap. */
object CoachButton {
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val block = content as ja.n_2<Any?, Any?, Any?, Any?>
        draw(composer) {
            Row(q0.r_2.unwrap(modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                block.invoke(this, currentComposer, 0)
            }
        }
    }
}
