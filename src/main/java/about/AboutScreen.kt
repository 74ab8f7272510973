package about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.roster.TeamContentScreen

/** The qualeNix route's screen: the team content (the route's back action and composer). */
object AboutScreenKt {
    @JvmStatic
    fun AboutScreen(onBack: ja.a, viewModel: app.roster.QualeNixViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { if (viewModel != null) TeamContentScreen({ onBack() }, viewModel) else TeamContentScreen({ onBack() }) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
