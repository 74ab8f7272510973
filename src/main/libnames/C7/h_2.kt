// R8-merged small lambdas: kind 12 is kotlin-reflect's DescriptorEquivalenceForOverrides test that two callables are
// the pair being compared (the first is a, the second b); kind 16 is a coach row's content (a the coach, b the colours)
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

class h_2(private val a: Any?, private val kind: Int, private val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 12) return p1 == a && p2 == b
        row(a as hd.l, b as VerticalTokens, p1)
        return Unit
    }

    /** The avatar, the coach's name, level and school, headline and price. */
    @Suppress("UNCHECKED_CAST")
    private fun row(coach: hd.l, colors: VerticalTokens, composer: Any?) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                CoachUi.CoachAvatar(null, 44f, RoundedCornerShape(50), e0.q_2.wrap(currentComposer), 0)
                Column(Modifier.weight(1f)) {
                    Text(coach.name, color = colors.ink)
                    Text(listOfNotNull(coach.levelRaw, coach.school).joinToString(" · "), color = colors.muted)
                    coach.headline?.let { Text(it, color = colors.muted2, maxLines = 2) }
                }
                coach.priceCents?.let { Text("$${"%.2f".format(it / 100.0)}", color = colors.accent) }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
