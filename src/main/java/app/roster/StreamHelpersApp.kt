package app.roster

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.AccountContent
import app.account.AccountViewModel
import app.account.accountDialogText
import app.account.accountDialogTitle
import app.account.resultDialogText
import app.account.resultDialogTitle
import app.auth2.SessionTracker
import app.color.TeamColors
import app.development.DevelopmentContent
import app.development.DevelopmentViewModel
import app.development.onTopBarAction
import app.development.refresh
import app.development.topBar
import app.layout.LocalIsTablet
import app.player.StreamPlayer
import app.schedule.EventDetailsContent
import app.stream.CancelDialogButton
import app.stream.CloseDialogButton
import app.stream.StreamStatusContent
import app.ui.ActionButton
import app.ui.AppScaffold
import app.ui.AppTypography
import app.ui.BrandAccent
import app.ui.LocalAppColors
import app.ui.PlainTopBar
import app.ui.SectionCard
import app.ui.StreamEntryPoint
import app.ui.WatchLinkCardContent
import Wc.f5_2
import app.ui.onPlayerOverlayShown
import app.ui.reportMissingWatchLink
import app.ui.resetCopiedLater
import app.ui.shareFromPlayerOverlay
import app.ui.shareFromWatchPanel
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.sentry.Sentry
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.TeamEvent

/**
 * The stream screens' helpers of the R8-merged StreamHelpers.kt (whose library parts stay out of the build): the
 * account, development and event sheets, the watch-link panel and player overlay, and the icons, each built on its
 * first read and kept.
 */
abstract class StreamHelpers {
    companion object {
    /**
     * Each icon field that has a getter below stays null until that getter first runs, which then
     * keeps the built vector here for reuse.
     */
    @JvmField
    var timerIcon: ImageVector? = null

    @JvmField
    var calendarTodayIcon: ImageVector? = null
    @JvmField
    var moreVertIcon: ImageVector? = null
    @JvmField
    var refreshIcon: ImageVector? = null
    @JvmField
    var helpIcon: ImageVector? = null

    @JvmField
    var iosShareIcon: ImageVector? = null
    @JvmField
    var alertIcon: ImageVector? = null
    @JvmField
    var blockIcon: ImageVector? = null

    @JvmStatic
    fun getBlockIcon(): ImageVector {
        if (blockIcon != null) {
            return blockIcon!!
        }
        blockIcon = materialIcon(name = "Outlined.Block") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 2f)
                curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                close()
                moveTo(4f, 12f)
                curveToRelative(0f, -4.42f, 3.58f, -8f, 8f, -8f)
                curveToRelative(1.85f, 0f, 3.55f, 0.63f, 4.9f, 1.69f)
                lineTo(5.69f, 16.9f)
                curveTo(4.63f, 15.55f, 4f, 13.85f, 4f, 12f)
                close()
                moveTo(12f, 20f)
                curveToRelative(-1.85f, 0f, -3.55f, -0.63f, -4.9f, -1.69f)
                lineTo(18.31f, 7.1f)
                curveTo(19.37f, 8.45f, 20f, 10.15f, 20f, 12f)
                curveToRelative(0f, 4.42f, -3.58f, 8f, -8f, 8f)
                close()
            }
        }
        return blockIcon!!
    }

    @Composable
    @JvmStatic
    fun LinkRow(label: String, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            Text(label, Modifier.weight(1f), color = colors.textPrimary, style = AppTypography.body)
            Text("\u203a", color = colors.textSecondary, style = AppTypography.body)
        }
    }

    /** [LinkRow] as its restart lambda calls it, on the caller's composer. */
    @JvmStatic
    fun ClickableRow(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { LinkRow(label) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The same link row, as the sign-in footer's lambda calls it. */
    @JvmStatic
    fun LinkText(label: String, onClick: Function0<*>, composer: Any?, changed: Int) = ClickableRow(label, onClick, composer, changed)

    /** A share row (the share icon and [label]) that runs [onClick], as its restart lambda calls it. */
    @JvmStatic
    fun ShareSection(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(getIosShareIcon(), null, Modifier.size(18.dp), tint = colors.textPrimary)
                Text(label, color = colors.textPrimary, style = AppTypography.body)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    @Composable
    @JvmStatic
    fun AccountScreen(
        isTablet: Boolean = LocalIsTablet.current,
        embedded: Boolean = false,
        onSignedOut: () -> Unit,
        onReviewTerms: () -> Unit,
        onManagePro: () -> Unit,
        onUnlockPro: () -> Unit,
        viewModel: AccountViewModel = hiltViewModel(),
    ) {
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val state = viewModel.uiState.collectAsState()
        val showConfirmDialog = remember { mutableStateOf(false) }
        val showResultDialog = remember { mutableStateOf(false) }
        // With a Unit key, refresh runs once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { viewModel.refresh() }
        AppScaffold("Account", PlainTopBar) {
            AccountContent(
                viewModel, onSignedOut, colors, embedded, onReviewTerms, state, isTablet,
                onManagePro, onUnlockPro, context, showConfirmDialog
            )
        }
        // The dialog flags live in plain remember, so they reset if the screen leaves composition.
        if (showConfirmDialog.value) {
            AlertDialog(
                onDismissRequest = { showConfirmDialog.value = false },
                confirmButton = {
                    ConfirmAccountActionButton(viewModel, context, showConfirmDialog, showResultDialog, colors)
                },
                dismissButton = { CancelDialogButton(showConfirmDialog) },
                title = accountDialogTitle,
                text = accountDialogText,
            )
        }
        if (showResultDialog.value) {
            AlertDialog(
                onDismissRequest = { showResultDialog.value = false },
                confirmButton = { CloseDialogButton(showResultDialog) },
                title = resultDialogTitle,
                text = resultDialogText,
            )
        }
        // The upgrade dialog is driven by view-model state, unlike the two dialogs above.
        if (state.value.showUpgrade) {
            ProUpgradeDialog(
                state.value.upgradeBusy,
                state.value.upgradeMessage,
                viewModel::purchase,
                viewModel::dismissUpgrade,
            )
        }
    }

    @Composable
    @JvmStatic
    fun DevelopmentScreen(
        onPaywall: (String) -> Unit,
        onAddPlayer: () -> Unit,
        viewModel: DevelopmentViewModel = hiltViewModel(),
    ) {
        val colors = LocalAppColors.current
        val state = viewModel.uiState.collectAsState()
        val isTablet = LocalIsTablet.current
        // As on the account screen, refresh runs once per entry into composition.
        LaunchedEffect(Unit) { viewModel.refresh() }
        AppScaffold("Development", state.value.topBar, onAction = viewModel::onTopBarAction) {
            DevelopmentContent(isTablet, colors, state, viewModel, onPaywall, onAddPlayer)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun EventDetailsSheet(event: TeamEvent, onDismiss: () -> Unit) {
        val colors = LocalAppColors.current
        // A null or blank opponent name shows as vs TBD.
        val opponentLabel = event.awayTeamName
            ?.takeIf { !it.isBlank() }
            ?.let { "vs $it" }
            ?: "vs TBD"
        // Locale.US keeps day and month names in English whatever the device locale. The time part
        // is taken from event.formattedTime as is.
        val dateLabel = SimpleDateFormat("EEE, MMM d", Locale.US).format(event.startDate) +
            " \u00b7 " + event.formattedTime
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            EventDetailsContent(opponentLabel, dateLabel, colors, event)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun StartStreamSheet(
        event: TeamEvent,
        opponentName: String,
        isStarting: Boolean,
        onOpponentChange: (String) -> Unit,
        onStartStreaming: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            StartStreamContent(colors, event, isStarting, onStartStreaming, opponentName, onOpponentChange)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun StreamStatusSheet(event: TeamEvent, onDismiss: () -> Unit) {
        val colors = LocalAppColors.current
        // Only the exact, case-sensitive status active counts as live.
        val isLive = event.streamStatus == "active"
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            StreamStatusContent(isLive, colors, event)
        }
    }

    @JvmStatic
    fun sessionTrackerOrNull(context: Context): SessionTracker? {
        // Any Throwable from the lookup is logged and becomes null, so screens still render
        // without a tracker.
        return try {
            val applicationContext = context.applicationContext
            (s4.a.A(applicationContext, StreamEntryPoint::class.java) as StreamEntryPoint).sessionTracker()
        } catch (throwable: Throwable) {
            Log.w("StreamShareSheet", "session tracker unavailable: ${throwable.message}")
            null
        }
    }

    @Composable
    @JvmStatic
    fun ScoreboardPreview(teamName: String, teamColorHex: String, opponentColorHex: String) {
        val colors = LocalAppColors.current
        val teamColor = TeamColors.parseOr(BrandAccent, teamColorHex)
        val opponentColor = TeamColors.parseOr(Color.White, opponentColorHex)
        val upperName = teamName.uppercase(Locale.ROOT)
        // Upper-casing uses Locale.ROOT, so the label does not change with the device locale.
        // Example: St. Mary's becomes STMARYS, then STM. A name with no letters or digits shows
        // YOU.
        val abbreviation = upperName.filter { it.isLetterOrDigit() }.take(3)
        val teamLabel = if (abbreviation.isEmpty()) "YOU" else abbreviation
        Row(
            Modifier
                .clip(RoundedCornerShape(colors.chipCorner))
                .background(colors.surface)
        ) {
            Row(
                Modifier
                    .background(teamColor)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(teamLabel, color = TeamColors.contentOn(teamColor), style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("0", color = TeamColors.contentOn(teamColor), style = AppTypography.scoreStyle())
            }
            Row(
                Modifier
                    .background(opponentColor)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("OPP", color = TeamColors.contentOn(opponentColor), style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("0", color = TeamColors.contentOn(opponentColor), style = AppTypography.scoreStyle())
            }
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Q1", color = colors.textPrimary, style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("10:00", color = colors.textPrimary, style = AppTypography.label)
            }
        }
    }

    @Composable
    @JvmStatic
    fun StreamZoneQr(eventId: String) {
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        // remember has no key, so the tracker is looked up once while this stays in composition.
        val sessionTracker = remember { sessionTrackerOrNull(context) }
        val watchUrl = remember(eventId) { "https://watch.example/watch/$eventId" }
        // The bitmap is rebuilt only when eventId changes. A failure yields null, which shows the
        // text fallback below.
        val qrBitmap = remember(eventId) {
            try {
                val hints = mapOf(
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                    EncodeHintType.MARGIN to 1,
                )
                val matrix = X.d_2.w(watchUrl, 512, 512, hints)
                val pixels = IntArray(512 * 512)
                for (y in 0 until 512) {
                    // Pixels are row-major: pixel (x, y) lands at y * 512 + x, so (3, 2) goes to
                    // index 1027.
                    val offset = y * 512
                    for (x in 0 until 512) {
                        pixels[offset + x] = if (matrix.get(x, y)) -16777216 else -1
                    }
                }
                Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888)
            } catch (throwable: Throwable) {
                Log.e("StreamZoneQr", "QR encode failed: ${throwable.message}")
                // Reporting has its own try, so an error there cannot escape remember. The result
                // is still null.
                try {
                    Sentry.captureException(throwable)
                    sessionTracker?.capture(
                        "stream:qr_generation_failed",
                        mapOf(
                            "stage" to "encode",
                            "event_id" to eventId,
                            "error" to (throwable.message ?: "unknown"),
                        ),
                        level = "error",
                        source = "android:stream",
                    )
                } catch (hookError: Throwable) {
                    Log.w("StreamZoneQr", "QR onError hook threw: ${hookError.message}")
                }
                null
            }
        }
        val copied = remember { mutableStateOf(false) }
        // Keyed on copied.value, so the effect restarts each time the flag changes.
        LaunchedEffect(copied.value) { resetCopiedLater(copied) }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SectionCard(Modifier.fillMaxWidth()) {
                WatchLinkCardContent(colors, watchUrl)
            }
            Spacer(Modifier.height(12.dp))
            val copyLabel = if (copied.value) "Copied" else "Copy link"
            val copyIcon = if (copied.value) {
                f5_2.C()
            } else {
                // The copy icon is built once and kept in X.b_2.g; later calls reuse it.
                X.b_2.g ?: materialIcon(name = "Outlined.ContentCopy") {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(16f, 1f)
                        lineTo(4f, 1f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        horizontalLineToRelative(2f)
                        lineTo(4f, 3f)
                        horizontalLineToRelative(12f)
                        lineTo(16f, 1f)
                        close()
                        moveTo(19f, 5f)
                        lineTo(8f, 5f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(11f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(21f, 7f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(19f, 21f)
                        lineTo(8f, 21f)
                        lineTo(8f, 7f)
                        horizontalLineToRelative(11f)
                        verticalLineToRelative(14f)
                        close()
                    }
                }.also { X.b_2.g = it }
            }
            // Keyed on clipboard and watchUrl, so the handler always copies the current link.
            val onCopy = remember(clipboard, watchUrl) {
                {
                    clipboard.setText(AnnotatedString(watchUrl))
                    copied.value = true
                }
            }
            ActionButton(copyLabel, Modifier.fillMaxWidth(), icon = copyIcon, onClick = onCopy)
            Spacer(Modifier.height(10.dp))
            val onShare = remember(context, eventId, sessionTracker) {
                { shareFromWatchPanel(context, eventId, sessionTracker) }
            }
            ActionButton("Share via Messages", Modifier.fillMaxWidth(), true, getIosShareIcon(), onShare)
            if (qrBitmap != null) {
                Spacer(Modifier.height(18.dp))
                Image(
                    qrBitmap.asImageBitmap(),
                    "QR code for the watch link",
                    Modifier
                        .size(190.dp)
                        .clip(RoundedCornerShape(colors.qrCorner))
                        .background(Color.White)
                        .padding(10.dp),
                    contentScale = N0.i_2.b,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "Scan to watch \u2014 opens straight to the stream in any browser.",
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
            } else {
                Spacer(Modifier.height(18.dp))
                Text(
                    "QR code unavailable right now \u2014 copy or share the link above instead.",
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun StreamPlayerOverlay(eventId: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val sessionTracker = remember { sessionTrackerOrNull(context) }
        // With a Unit key this runs once when the overlay enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { onPlayerOverlayShown() }
        Box(Modifier.fillMaxSize()) {
            StreamPlayer(onDismiss, true, {})
            // A blank eventId hides the share pill and reports once through reportMissingWatchLink
            // instead.
            if (!eventId.isBlank()) {
                val onShare = remember(context, eventId, sessionTracker) {
                    { shareFromPlayerOverlay(context, eventId, sessionTracker) }
                }
                // Declared after the player, so Box draws the pill above it.
                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 46.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.6f))
                        .border(BorderStroke(1.dp, BrandAccent.copy(alpha = 0.5f)), CircleShape)
                        .clickable(onClick = onShare)
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(getIosShareIcon(), "Share the watch link", Modifier.size(15.dp), tint = Color.White)
                    Text("Share", color = Color.White, style = AppTypography.label)
                }
            } else {
                LaunchedEffect(Unit) { reportMissingWatchLink(sessionTracker, eventId) }
            }
        }
    }

    @JvmStatic
    fun getCalendarTodayIcon(): ImageVector {
        if (calendarTodayIcon != null) {
            return calendarTodayIcon!!
        }
        // Built only on the first call. Path coordinates are in the 24 x 24 viewport that
        // materialIcon uses.
        calendarTodayIcon = materialIcon(name = "Filled.CalendarToday") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(20f, 3f)
                horizontalLineToRelative(-1f)
                lineTo(19f, 1f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2f)
                lineTo(7f, 3f)
                lineTo(7f, 1f)
                lineTo(5f, 1f)
                verticalLineToRelative(2f)
                lineTo(4f, 3f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(22f, 5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
                moveTo(20f, 21f)
                lineTo(4f, 21f)
                lineTo(4f, 8f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(13f)
                close()
            }
        }
        return calendarTodayIcon!!
    }

    @JvmStatic
    fun getIosShareIcon(): ImageVector {
        if (iosShareIcon != null) {
            return iosShareIcon!!
        }
        iosShareIcon = materialIcon(name = "Outlined.IosShare") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(16f, 5f)
                lineToRelative(-1.42f, 1.42f)
                lineToRelative(-1.59f, -1.59f)
                verticalLineTo(16f)
                horizontalLineToRelative(-1.98f)
                verticalLineTo(4.83f)
                lineTo(9.42f, 6.42f)
                lineTo(8f, 5f)
                lineToRelative(4f, -4f)
                lineTo(16f, 5f)
                close()
                moveTo(20f, 10f)
                verticalLineToRelative(11f)
                curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                horizontalLineTo(6f)
                curveToRelative(-1.11f, 0f, -2f, -0.9f, -2f, -2f)
                verticalLineTo(10f)
                curveToRelative(0f, -1.11f, 0.89f, -2f, 2f, -2f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(2f)
                horizontalLineTo(6f)
                verticalLineToRelative(11f)
                horizontalLineToRelative(12f)
                verticalLineTo(10f)
                horizontalLineToRelative(-3f)
                verticalLineTo(8f)
                horizontalLineToRelative(3f)
                curveTo(19.1f, 8f, 20f, 8.89f, 20f, 10f)
                close()
            }
        }
        return iosShareIcon!!
    }

    @JvmStatic
    fun getMoreVertIcon(): ImageVector {
        if (moreVertIcon != null) {
            return moreVertIcon!!
        }
        moreVertIcon = materialIcon(name = "Filled.MoreVert") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 8f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                close()
                moveTo(12f, 10f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                close()
                moveTo(12f, 16f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                close()
            }
        }
        return moreVertIcon!!
    }

    @JvmStatic
    fun getRefreshIcon(): ImageVector {
        if (refreshIcon != null) {
            return refreshIcon!!
        }
        refreshIcon = materialIcon(name = "Filled.Refresh") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.65f, 6.35f)
                curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f)
                curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f)
                reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f)
                curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f)
                horizontalLineToRelative(-2.08f)
                curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f)
                curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
                reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
                curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f)
                lineTo(13f, 11f)
                horizontalLineToRelative(7f)
                verticalLineTo(4f)
                lineToRelative(-2.35f, 2.35f)
                close()
            }
        }
        return refreshIcon!!
    }

    @JvmStatic
    fun getTimerIcon(): ImageVector {
        if (timerIcon != null) {
            return timerIcon!!
        }
        timerIcon =
            materialIcon(name = "Filled.Timer") {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9f, 1f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19.03f, 7.39f)
                    lineToRelative(1.42f, -1.42f)
                    curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
                    lineToRelative(-1.42f, 1.42f)
                    curveTo(16.07f, 4.74f, 14.12f, 4f, 12f, 4f)
                    curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                    curveToRelative(0f, 4.97f, 4.02f, 9f, 9f, 9f)
                    reflectiveCurveToRelative(9f, -4.03f, 9f, -9f)
                    curveTo(21f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
                    close()
                    moveTo(13f, 14f)
                    horizontalLineToRelative(-2f)
                    verticalLineTo(8f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(14f)
                    close()
                }
            }
        return timerIcon!!
    }

    @JvmStatic
    fun shareWatchLink(
        context: Context,
        eventId: String,
        sessionTracker: SessionTracker?,
        fallbackHint: String,
    ) {
        val watchUrl = "https://watch.example/watch/$eventId"
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, watchUrl)
                type = "text/plain"
            }
            // Failures from startActivity land in the catch below, which catches only Exception.
            context.startActivity(
                Intent.createChooser(intent, "Share watch link")
            )
        } catch (exception: Exception) {
            Log.w("StreamShareSheet", "share chooser failed: ${exception.message}")
            Sentry.captureException(exception)
            // Telemetry is sent only when a tracker exists; Sentry gets the exception either way.
            sessionTracker?.capture(
                "stream:share_chooser_failed",
                mapOf(
                    "event_id" to eventId,
                    "error" to (exception.message ?: "unknown"),
                ),
                level = "warn",
                source = "android:stream",
            )
            // Tell the user in place that sharing did not work
            runCatching {
                // runCatching keeps a failing toast from escaping the catch block.
                Toast.makeText(context, fallbackHint, Toast.LENGTH_LONG).show()
            }.onFailure { throwable ->
                Log.w("StreamShareSheet", "share failure toast failed: ${throwable.message}")
            }
        }
    }

    /** [AccountScreen] as the dialog's restart lambda calls it, on the caller's composer. */
    @JvmStatic
    fun AccountScreen(
        isTablet: Boolean, embedded: Boolean, onSignedOut: Function0<*>, onReviewTerms: Function0<*>, onManagePro: Function0<*>,
        onUnlockPro: Function0<*>, viewModel: AccountViewModel, composer: Any?, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AccountScreen(isTablet, embedded, { onSignedOut() }, { onReviewTerms() }, { onManagePro() }, { onUnlockPro() }, viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /**
     * The pay-later line (Clearpay where the price is in pounds, else Afterpay) with its info mark, as the payment
     * form's restart lambda calls it; dimmed unless [enabled].
     */
    @JvmStatic
    fun AfterpayInfo(enabled: Boolean, element: sessions.SessionInfo, modifier: q0.r_2?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            val name = if ("GBP".equals(element.currency, ignoreCase = true)) "Clearpay" else "Afterpay"
            Text("$name \u24d8", q0.r_2.unwrap(modifier).alpha(if (enabled) 1f else 0.38f))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
    }
}
