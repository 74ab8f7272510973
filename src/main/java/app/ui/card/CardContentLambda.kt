package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.coach.model.CoachAction
import app.coach.ui.CoachPalette
import app.coach.ui.CoachType

/** A button's content in a row: the action's label on the palette's accent; a tap runs the action. */
class CardContentLambda(val action: CoachAction, val kind: Int, val palette: CoachPalette) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Text(
                action.label,
                Modifier.fillMaxWidth()
                    .background(Color(palette.accent.toULong()), RoundedCornerShape(palette.cornerRadius.dp))
                    .clickable { action.onClick() }
                    .padding(vertical = 12.dp),
                color = Color(palette.onAccent.toULong()),
                textAlign = TextAlign.Center,
                style = CoachType.label,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
