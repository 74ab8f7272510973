package app.channel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** The stream vertical's tabs: [key] is the tab's route, [title] its label. */
sealed class ChannelType(val key: String, val title: String, val icon: ImageVector) {
    companion object {
        /** The tabs before the shell's centre action, and after it. */
        val primaryTypes: List<ChannelType> get() = listOf(ScheduleChannelType, FilmChannelType)
        val secondaryTypes: List<ChannelType> get() = listOf(DevelopmentChannelType, AccountChannelType)
    }
}

data object ScheduleChannelType : ChannelType("stream_schedule", "Schedule", Icons.Filled.CalendarMonth)
data object FilmChannelType : ChannelType("stream_film", "Film", Icons.Filled.VideoLibrary)
data object DevelopmentChannelType : ChannelType("stream_development", "Development", Icons.Filled.TrendingUp)
data object AccountChannelType : ChannelType("stream_account", "Account", Icons.Filled.AccountCircle)
