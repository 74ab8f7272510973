package app.roster

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.moderation.ModerationEntryPoint
import app.moderation.data.ModerationPrefs
import app.moderation.data.ModerationResult
import app.repository.EdgeFunctionClient
import dagger.hilt.EntryPoints
import io.sentry.Sentry
import stream.moderation.ui.BlockStreamerButton
import stream.moderation.ui.ModerationComposables
import stream.moderation.ui.ModerationMenuItems
import stream.moderation.ui.StreamViewModel

/**
 * Entry points are looked up on the application context. Any failure is logged and reported, then
 * returned as null, so callers must cope with the repository being unavailable.
 */
fun getStreamRepository(context: Context): EdgeFunctionClient? = try {
    EntryPoints.get(context.applicationContext, ModerationEntryPoint::class.java).repository()
} catch (t: Throwable) {
    Log.w("StreamModeration", "repository unavailable: ${t.message}")
    Sentry.captureException(t)
    null
}


@Composable
fun StreamModerationDialogs(controller: StreamViewModel) {
    val scope = rememberCoroutineScope().let { remember(it) { Jb.c_2.View(it) } }
    // Each dialog is shown while its target or result state is non-null. Clearing the state
    // through the controller is what removes it.
    controller.reportState.value?.let { target ->
        AlertDialog(
            onDismissRequest = { controller.dismissReport() },
            confirmButton = { BlockStreamerButton(controller, scope, target, 1).invoke(e0.q_2.wrap(currentComposer), 0) },
            dismissButton = { ModerationMenuItems(controller, 1).invoke(e0.q_2.wrap(currentComposer), 0) },
            title = { ModerationComposables.reportPersonLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
            text = { ModerationComposables.hideStreamLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
        )
    }
    controller.blockState.value?.let { target ->
        AlertDialog(
            onDismissRequest = { controller.dismissBlock() },
            confirmButton = { BlockStreamerButton(controller, scope, target, 0).invoke(e0.q_2.wrap(currentComposer), 0) },
            dismissButton = { ModerationMenuItems(controller, 0).invoke(e0.q_2.wrap(currentComposer), 0) },
            title = { ModerationComposables.blockSheetLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
            text = { ModerationComposables.muteStreamLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
        )
    }
    controller.hideState.value?.let { result ->
        val (title, message) = when (result) {
            ModerationResult.REPORT_SUBMITTED ->
                "Report Submitted" to "Thank you for reporting. Our team will review this stream."
            ModerationResult.REPORT_FAILED ->
                "Report Failed" to "Unable to submit the report. Please try again later."
            ModerationResult.STREAMER_BLOCKED ->
                "Streamer Blocked" to "You won't see streams from this person anymore."
            ModerationResult.BLOCK_SAVED_LOCALLY ->
                "Streamer Hidden" to "You won't see this streamer on this device. We couldn't reach the server to save the block everywhere \u2014 it'll retry next time you're online."
            ModerationResult.BLOCK_SESSION_ONLY ->
                "Streamer Hidden" to "You won't see this streamer while the app is open. We couldn't save the block, so it may return after you reopen the app \u2014 try again when you're back online."
        }
        AlertDialog(
            onDismissRequest = { controller.dismissResult() },
            confirmButton = { ModerationMenuItems(controller, 2).invoke(e0.q_2.wrap(currentComposer), 0) },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}

@Composable
fun StreamOptionsButton(
    eventId: String,
    streamerId: String?,
    currentUserId: String?,
    controller: StreamViewModel,
    iconTint: Color = Color.White,
    iconBackground: Color = Color.Black.copy(alpha = 0.55f),
) {
    val menuExpanded = remember { mutableStateOf(false) }
    val prefs: SharedPreferences = ModerationPrefs.prefs
    // Blocking is offered only for someone else's stream.
    val canBlock = !streamerId.isNullOrEmpty() && currentUserId != streamerId
    Box {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = "Stream options",
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(iconBackground)
                .clickable { menuExpanded.value = true }
                .padding(7.dp),
            tint = iconTint,
        )
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false },
        ) {
            DropdownMenuItem(
                text = { ModerationComposables.reportOptionLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
                leadingIcon = { ModerationComposables.blockOptionLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
                onClick = {
                    menuExpanded.value = false
                    controller.requestReport(eventId)
                },
            )
            // The null check is repeated so streamerId is smart-cast to non-null inside the click
            // lambda.
            if (canBlock && streamerId != null) {
                DropdownMenuItem(
                    text = { ModerationComposables.hideOptionLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
                    leadingIcon = { ModerationComposables.unhideOptionLambda.invoke(e0.q_2.wrap(currentComposer), 0) },
                    onClick = {
                        menuExpanded.value = false
                        controller.requestBlock(streamerId)
                    },
                )
            }
        }
    }
}

@Composable
fun rememberStreamController(): StreamViewModel {
    val context = LocalContext.current
    // Remembered without keys, so the controller keeps the context from the first composition.
    return remember { StreamViewModel(context) }
}
