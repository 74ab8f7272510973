package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.roster.StreamModerationDialogs
import app.roster.getStreamRepository
import app.roster.rememberStreamController
import stream.moderation.ui.StreamReportSheet

/**
 * A stream's overflow menu (report the stream, block its owner) with its dialogs; [onMutate] runs once a
 * report or block has an outcome. The colours are packed Compose colours.
 */
@Composable
fun StreamOptionsMenu(
    eventId: String,
    ownerUserId: String?,
    teamId: String,
    onMutate: () -> Unit,
    iconTint: Long,
    containerColor: Long,
) {
    val context = LocalContext.current
    val controller = rememberStreamController()
    val currentUserId = remember(teamId) { getStreamRepository(context)?.authRepository?.currentUserId }
    StreamReportSheet(eventId, ownerUserId, currentUserId, controller, iconTint, containerColor, 0, 0)
        .invoke(e0.q_2.wrap(currentComposer), 0)
    StreamModerationDialogs(controller)
    val outcome = controller.hideState.value
    LaunchedEffect(outcome) { if (outcome != null) onMutate() }
}
