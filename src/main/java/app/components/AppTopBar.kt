package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavigationBackButton
import app.topbar.TopBarConfig

/** The screen's top bar: the back button (when [showBack] and the config has a back action) and the title. */
@Composable
fun AppTopBar(config: TopBarConfig, showBack: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val onBack = config.onBack
        if (showBack && onBack != null) NavigationBackButton(onBack)
        Text(config.title, Modifier.padding(horizontal = 8.dp))
    }
}
