package Wc

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.roster.CoachUi
import app.stream2.LocalVerticalTokens
import app.stream2.TextStyles

/** The small "PRO" mark on a locked control: the first commit's ProBadge. */
@Composable
fun ProBadge() = CoachUi.ProBadge(null, e0.q_2.wrap(currentComposer), 0)

/** A card offering Pro for a locked feature: the first commit's UnlockCard titled [text]; a tap runs [onClick]. */
@Composable
fun ProUpsellCard(text: String, onClick: () -> Unit) =
    CoachUi.UnlockCard(text, UnlockAction(onClick), null, e0.q_2.wrap(currentComposer), 0)

/** The unlock card's tap as the project's callback. */
private class UnlockAction(private val onClick: () -> Unit) : ja.a {
    override fun invoke(): Any? {
        onClick()
        return Unit
    }
}

/** In place of the film's player when the team's sport has no film view. */
@Composable
fun Fallback() {
    Text("Film unavailable", Modifier.padding(horizontal = 16.dp), color = LocalVerticalTokens.current.muted, style = TextStyles.body)
}
