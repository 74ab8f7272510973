package intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.roster.AccountViewModel
import app.roster.DevInboxScreen

/** The devInbox route's screen: the development inbox (the route's back action and composer). */
object IntroScreenKt {
    @JvmStatic
    fun IntroScreen(onBack: ja.a, viewModel: AccountViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { DevInboxScreen({ onBack() }, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
