package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How a screen's title is drawn: Default is the screen heading at the start. */
enum class HeaderStyle { Default }

/** A screen on the app's background: its title, then its content filling the rest. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppScaffold(title: String, headerStyle: HeaderStyle, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) { ScreenHeading(title) }
        Box(Modifier.fillMaxSize()) { content() }
    }
}
