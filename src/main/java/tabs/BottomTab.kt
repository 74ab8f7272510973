package tabs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector
import routes.Screen

/** The scaffold's bottom tabs, one per top-level route. */
enum class BottomTab(val screen: Screen, val icon: ImageVector) {
    HOME(Screen.Home, Icons.Filled.Home),
    EVENTS(Screen.Events, Icons.Filled.CalendarMonth),
    ROSTER(Screen.Roster, Icons.Filled.Groups),
    CHAT(Screen.Chat, Icons.Filled.Chat),
    MEDIA(Screen.Media, Icons.Filled.VideoLibrary),
    ACCOUNT(Screen.Account, Icons.Filled.AccountCircle);

    val route: String get() = screen.route
    val title: String get() = screen.title
}
