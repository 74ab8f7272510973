package C7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.roster.CoachUi
import app.stream2.VerticalTokens

/** A coach row's content (kind 16): the avatar, the coach's name, level and school, headline and price. */
class h_2(private val coach: hd.l, private val kind: Int, private val colors: VerticalTokens) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                CoachUi.CoachAvatar(null, 44f, RoundedCornerShape(50), e0.q_2.wrap(currentComposer), 0)
                Column(Modifier.weight(1f)) {
                    Text(coach.name, color = colors.ink)
                    Text(listOfNotNull(coach.levelRaw, coach.school).joinToString(" · "), color = colors.muted)
                    coach.headline?.let { Text(it, color = colors.muted2, maxLines = 2) }
                }
                coach.priceCents?.let { Text("$${it / 100}", color = colors.accent) }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
