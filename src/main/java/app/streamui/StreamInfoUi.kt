package app.streamui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A stream purchase's payment method line, as its restart lambda draws it. */
object StreamInfoUi {
    @JvmStatic
    fun Details(details: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(details, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
