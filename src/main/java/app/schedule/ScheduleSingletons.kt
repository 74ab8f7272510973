package app.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The schedule tab's fixed content slots. */
object ScheduleSingletons {
    /** A skeleton row's body: the height of a game row. */
    val skeletonContent: @Composable () -> Unit = { Spacer(Modifier.height(48.dp)) }
}
