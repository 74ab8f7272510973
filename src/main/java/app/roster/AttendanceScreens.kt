/*
 * Draws the event detail screen and the pieces it is built from: an attendance card with
 * per-member status chips and team totals, icon-labelled detail rows, titled card sections,
 * pay-per-view pricing and claiming, a bottom sheet for picking a member, and a streaming card
 * with streamer, scorer and live-scoring controls. EventDetailScreen collects
 * EventDetailViewModel's uiState and hands slices of it to these composables. It routes their
 * callbacks back to view-model methods or to the navigation lambdas its caller supplies. Apart
 * from the pending pick in the assignment sheet and the screen's delete error, what these
 * composables show comes in as parameters. Raw status strings such as "attending" tie the chips,
 * the totals and statusColors together, so they must match in each place.
 */
@file:JvmName("AttendanceScreens")

package app.roster

import analytics.TrackScreen
import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import app.invite.TeamActionButtons
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.AttendanceStatus
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent

// Colour per raw attendance status value.
/** A value that the reset-stream dialog's buttons read before they are drawn; they use nothing of it. */
@JvmField
val sharedValue: Any = Unit

/**
 * Keyed by AttendanceStatus.raw; a raw value missing here falls back to gray at each lookup, in
 * AttendanceRow's status label and AttendanceSection's totals. AttendanceRow's chips repeat these
 * four colours as literals, so a colour changed here must be changed there too.
 */
@JvmField
internal val statusColors = mapOf(
    "attending"     to Color(0xFF22C55E),
    "not_attending" to Color(0xFFEF4444),
    "maybe"         to Color(0xFFF59E0B),
    "absent"        to Color(0xFF8B5CF6)
)

// ── Attendance section ────────────────────────────────────────────────────

@Composable
fun StatusChip(
    label: String,
    value: String,
    status: AttendanceStatus?,
    color: Color,
    isSaving: Boolean,
    onSelect: (String) -> Unit
) {
    // A chip counts as selected when the member's current raw status equals this chip's value; a
    // null status selects no chip, e.g. status null gives null == "maybe", which is false.
    val selected = status?.raw == value
    // A tap hands the chip's raw value, not its label, to onSelect, so callers receive strings
    // like "not_attending"; taps are disabled while isSaving, and a selected chip is filled with
    // its full colour with white text while others get a 12% tint with coloured text.
    Text(
        label,
        modifier = Modifier
            .clickable(enabled = !isSaving) { onSelect(value) }
            .background(
                if (selected) color else color.copy(alpha = 0.12f),
                RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = if (selected) Color.White else color,
        fontSize = 12.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * Shows a bold number over a small gray caption; AttendanceSection draws one per status, with the
 * number in that status's colour.
 */
@Composable
fun CountLabel(count: Int, label: String, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("$count", fontWeight = FontWeight.Bold, fontSize = 16.sp, color = color)
        Text(label, fontSize = 11.sp, color = Color.Gray)
    }
}

/**
 * One member's row: name and role on the left, the current status or a spinner on the right, and
 * the chips underneath, each of which reports its raw value to onStatusChange.
 */
@Composable
fun AttendanceRow(
    member: RosterMember,
    status: AttendanceStatus?,
    showAbsent: Boolean,
    isSaving: Boolean,
    onStatusChange: (String) -> Unit
) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(member.displayName, color = Color.White, fontWeight = FontWeight.Medium)
                Text(member.memberRole.displayName, color = Color.Gray, fontSize = 12.sp)
            }
            // The spinner takes precedence over the status text while this member's save is in
            // flight, so an outdated status is not shown during the save.
            if (isSaving) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            } else if (status != null) {
                // The label comes from AttendanceStatus, while its colour is looked up by the raw
                // value, falling back to gray.
                Text(
                    status.label,
                    color = statusColors[status.raw] ?: Color.Gray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                // An em dash marks a member with no recorded status yet.
                Text("\u2014", color = Color.Gray, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatusChip("Attending", "attending", status, Color(0xFF22C55E), isSaving, onStatusChange)
            StatusChip("Maybe", "maybe", status, Color(0xFFF59E0B), isSaving, onStatusChange)
            StatusChip("Not Attending", "not_attending", status, Color(0xFFEF4444), isSaving, onStatusChange)
        }
        // Absent sits on its own line and appears only when showAbsent is true; AttendanceSection
        // passes canManage, so only managers can mark someone absent.
        if (showAbsent) {
            Spacer(Modifier.height(6.dp))
            StatusChip("Absent", "absent", status, Color(0xFF8B5CF6), isSaving, onStatusChange)
        }
    }
}

/**
 * Lays out the attendance card: a spinner while loading, otherwise the per-status totals, the
 * member rows the viewer may see and at most one error line. onSetStatus receives the member's id
 * (RosterMember.id, the key of attendance) and the chosen raw status.
 */
@Composable
fun AttendanceSection(
    canManage: Boolean,
    isLoading: Boolean,
    members: List<RosterMember>,
    attendance: Map<String, AttendanceStatus>,
    currentUserId: String?,
    savingMemberId: String?,
    error: String?,
    onSetStatus: (String, String) -> Unit
) {
    SectionCard("Attendance") {
        if (isLoading) {
            Box(Modifier.fillMaxWidth(), Alignment.Center) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            }
        } else {
            Row(
                Modifier.fillMaxWidth().padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Totals count every entry in attendance, not only the rows drawn below, so a
                // non-manager who sees only their own row still sees team-wide numbers; e.g. two
                // "attending" and one "maybe" give Going 2, Not Going 0, Maybe 1, Absent 0.
                listOf(
                    "attending" to "Going",
                    "not_attending" to "Not Going",
                    "maybe" to "Maybe",
                    "absent" to "Absent"
                ).forEach { (raw, label) ->
                    CountLabel(
                        attendance.values.count { it.raw == raw },
                        label,
                        statusColors[raw] ?: Color.Gray
                    )
                }
            }
            HorizontalDivider(Modifier.padding(bottom = 8.dp))
            // The message appears only for an empty list; a non-empty list in which the viewer
            // matches no row shows neither a row nor the message.
            if (members.isEmpty()) {
                Text("No members to display.", color = Color.Gray, fontSize = 14.sp)
            }
            // Status lookups use member.id, while the visibility check compares member.userId with
            // currentUserId; a null currentUserId hides every row from non-managers.
            members.forEach { member ->
                val memberId = member.id
                // Members without management rights only see their own row.
                if (canManage || (currentUserId != null && member.userId == currentUserId)) {
                    // Saving is tracked per member: only the row whose id equals savingMemberId
                    // shows the spinner and disables its chips.
                    AttendanceRow(
                        member = member,
                        status = attendance[memberId],
                        showAbsent = canManage,
                        isSaving = savingMemberId == memberId,
                        onStatusChange = { onSetStatus(memberId, it) }
                    )
                }
            }
            // The error is drawn after the rows, so it stays visible even when the viewer sees no
            // row at all.
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error, fontSize = 14.sp)
            }
        }
    }
}

// ── Shared building blocks ────────────────────────────────────────────────

@Composable
fun DetailRow(icon: ImageVector, text: String, tint: Color) {
    // The icon carries no content description, so screen readers announce only the text.
    Row(
        Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        Text(text, color = Color.White)
    }
}

/**
 * Every card on this screen goes through here, so the gray uppercase caption and the rounded dark
 * panel are shared; content is placed inside a Column, so its children stack vertically.
 */
@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    Column {
        // Locale.ROOT keeps the uppercasing independent of the device language, whose casing rules
        // could otherwise change letters such as i.
        Text(
            title.uppercase(Locale.ROOT),
            color = Color.Gray,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(8.dp))
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF2A2A2A), RoundedCornerShape(12.dp))
                .padding(16.dp)
        ) {
            content()
        }
    }
}

// ── Event detail screen ───────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailScreen(
    eventId: String,
    onBack: () -> Unit,
    onWatchStream: (TeamEvent) -> Unit,
    onLiveStream: (TeamEvent) -> Unit,
    onEditEvent: (TeamEvent) -> Unit,
    viewModel: EventDetailViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new uiState; every branch below reads from this
    // snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val primaryColor = MaterialTheme.colorScheme.primary
    val event = uiState.event
    TrackScreen("Event Detail")
    // Holds the message of a failed delete; it lives only in this composition and is gone once the
    // screen leaves it.
    var deleteError by remember { mutableStateOf<String?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Reload the event whenever the screen comes back to the foreground.
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME also arrives when an observer is added to a lifecycle that is already resumed,
        // so refresh runs when the screen first appears as well as on each return to the
        // foreground.
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) viewModel.refresh()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Because the effect is keyed on lifecycleOwner, a new owner first removes the old
        // observer here, so the screen never has two observers registered and never refreshes
        // twice per resume.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Event Detail") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (event != null && uiState.canEdit) {
                        // Edit and delete are offered only once the event has loaded and
                        // uiState.canEdit is true.
                        IconButton(onClick = { onEditEvent(event) }) {
                            Icon(Icons.Filled.Edit, contentDescription = "Edit")
                        }
                        // deleteEvent reports back through its callback: a null error means
                        // success and the screen navigates back, otherwise the error's message is
                        // shown at the bottom of the content.
                        IconButton(onClick = { viewModel.deleteEvent { e -> if (e == null) onBack() else deleteError = e.message } }) {
                            Icon(Icons.Filled.Delete, contentDescription = "Delete")
                        }
                    }
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        if (event == null) {
            // Until the event arrives the whole content area is a spinner; this branch has no
            // separate error state.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primaryColor)
            }
        } else {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Watch Stream is offered to every viewer once the event has loaded; Go Live below
                // is for editors only.
                Button(
                    onClick = { onWatchStream(event) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = primaryColor)
                ) {
                    Text("Watch Stream")
                }
                if (uiState.canEdit) {
                    OutlinedButton(
                        onClick = { onLiveStream(event) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Go Live")
                    }
                }
                // The event's title, when and where, its attendance, and for staff its streaming staff.
                Text(event.displayTitle, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 20.sp)
                // Locale.US keeps English day and month names whatever the device language; the
                // formatted date is joined to the time and zone suffix with a middle dot, and a
                // new formatter is built on each recomposition.
                DetailRow(
                    Icons.Filled.DateRange,
                    SimpleDateFormat("EEE, MMM d, yyyy", Locale.US).format(event.startDate) + " · " +
                        event.formattedTime + event.timeZoneAbbreviationSuffix,
                    primaryColor
                )
                // Location and notes are drawn only when present; null skips them entirely.
                event.location?.let { DetailRow(Icons.Filled.Place, it, primaryColor) }
                event.notes?.let { Text(it, color = Color.Gray) }
                // canEdit is passed as canManage, so editors see every row and the Absent chip;
                // the signed-in user's id decides which row a non-editor sees, and a load error
                // wins over a save error because only one error line is shown.
                AttendanceSection(
                    uiState.canEdit, uiState.isLoadingAttendance, uiState.attendanceMembers, uiState.attendanceByRoster,
                    viewModel.authRepository.userId, uiState.savingRosterId,
                    uiState.attendanceLoadError ?: uiState.attendanceSaveError, viewModel::setAttendance
                )
                // The staff assignment section is composed only for editors.
                if (uiState.canEdit) AssignStaffSection(viewModel, uiState, event)
                // Staff reset a stream that was set up and is not over; a dialog asks first.
                if (uiState.canEdit && event.streamStatus in setOf("idle", "active")) {
                    // Disabled while uiState.isResettingStream, so a second reset cannot be
                    // started while one is in progress.
                    OutlinedButton(
                        onClick = { TeamEventActions(viewModel, 2).invoke() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !uiState.isResettingStream,
                        content = @Suppress("UNCHECKED_CAST") (m0.a.slot(TeamActionButtons(uiState.isResettingStream, 2)) as @Composable RowScope.() -> Unit),
                    )
                }
                // The reset error is shown independently of the button, so it stays visible after
                // streamStatus leaves "idle" or "active".
                uiState.resetStreamError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The confirmation dialog is driven by uiState.showResetStreamConfirm; dismissing
                // it calls viewModel.resetState.
                if (uiState.showResetStreamConfirm) {
                    val panelState = e0.W.of(viewModel.uiState.collectAsState())
                    @Suppress("UNCHECKED_CAST")
                    AlertDialog(
                        onDismissRequest = { viewModel.resetState() },
                        confirmButton = m0.a.slot(TeamPanelContent(viewModel, panelState, 0)) as @Composable () -> Unit,
                        dismissButton = m0.a.slot(TeamPanelContent(viewModel, panelState, 1)) as @Composable () -> Unit,
                        title = ThemeTokensA.tokenF as @Composable () -> Unit,
                        text = ThemeTokensA.tokenG as @Composable () -> Unit,
                    )
                }
                // The delete error set by the top-bar delete button is drawn last, below every
                // section.
                deleteError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

// ── Pay-per-view section ──────────────────────────────────────────────────

@Composable
@JvmName("PayPerViewSection")
fun PayPerViewSection(
    event: TeamEvent,
    canEdit: Boolean,
    isSettingPrice: Boolean,
    dollarAmount: String,
    isClaiming: Boolean,
    priceLabel: String?,
    accentColor: Color,
    onDollarChanged: (String) -> Unit,
    onClaim: (Context) -> Unit,
    onSetPrice: () -> Unit
) {
    // The context is read here during composition and handed to onClaim on tap, because the click
    // lambda is not composable and cannot read LocalContext itself.
    val context = LocalContext.current
    SectionCard("Pay-Per-View") {
        // Only editors get the price field and Set button; every viewer gets the price line and
        // the claim button.
        if (canEdit) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field shows dollarAmount exactly as passed in and reports raw text through
                // onDollarChanged without parsing it; Set sends only a click, so the caller must
                // keep the typed amount.
                OutlinedTextField(
                    value = dollarAmount,
                    onValueChange = onDollarChanged,
                    label = { Text("Price ($)") },
                    singleLine = true,
                    leadingIcon = { Text("$", fontSize = 14.sp) },
                    modifier = Modifier.weight(1f),
                    colors = androidx.compose.material3.TextFieldDefaults.colors(
                        focusedIndicatorColor   = MaterialTheme.colorScheme.primary,
                        unfocusedIndicatorColor = Color(0xFF3A3A40),
                        focusedContainerColor   = Color(0xFF1A1A1E),
                        unfocusedContainerColor = Color(0xFF1A1A1E)
                    ),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
                )
                // Disabled while isSettingPrice, so the price cannot be submitted twice at once.
                Button(onClick = onSetPrice, enabled = !isSettingPrice) {
                    Text("Set")
                }
            }
        }
        // priceLabel is printed as given after "Price: "; null hides both the line and its spacer.
        priceLabel?.let { price ->
            Spacer(Modifier.height(4.dp))
            Text("Price: $price", fontSize = 12.sp, color = Color.Gray)
        }

        Spacer(Modifier.height(8.dp))
        // Disabled while isClaiming, with a spinner in place of the label.
        Button(
            onClick = { onClaim(context) },
            enabled = !isClaiming,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor)
        ) {
            if (isClaiming) CircularProgressIndicator(Modifier.size(16.dp), color = Color.Black, strokeWidth = 2.dp) else Text("Watch Stream (Pay-Per-View)")
        }
    }
}

// ── Assignment sheet ──────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("AssignStreamerSection")
fun AssignUserSheet(
    members: List<RosterMember>,
    isLoading: Boolean,
    selectedUserId: String?,
    accentColor: Color,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    title: String = "Assign Streamer"
) {
    // The member picked in this sheet while the assignment is being saved.
    var pendingUserId by remember { mutableStateOf<String?>(null) }
    // skipPartiallyExpanded opens the sheet at full height rather than half; onDismiss is called
    // when the user dismisses the sheet, which does not close itself after a pick.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color(0xFF1E1E1E)
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // Members without a userId are skipped, since selection here is keyed by userId.
            members.forEach { member ->
                val memberId = member.userId ?: return@forEach
                // A local pick overrides selectedUserId, so the highlight moves at once; e.g.
                // selectedUserId "a", then tapping "b" sets pendingUserId to "b" and highlights b,
                // and from then on the pick keeps precedence over later selectedUserId values
                // while the sheet stays composed.
                val selected = memberId == (pendingUserId ?: selectedUserId)
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !isLoading) {
                            // The pick is stored before onSelect runs, so the spinner shows on
                            // this row as soon as the caller turns isLoading on.
                            pendingUserId = memberId
                            onSelect(memberId)
                        }
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        member.displayName,
                        color = if (selected) accentColor else Color.White,
                        modifier = Modifier.weight(1f)
                    )
                    // Only the picked row shows a spinner while loading, and during loading every
                    // row ignores taps.
                    if (isLoading && pendingUserId == memberId) {
                        CircularProgressIndicator(Modifier.size(16.dp), color = accentColor, strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}

// ── Streaming section ─────────────────────────────────────────────────────

@Composable
@JvmName("StreamingSection")
fun StreamingSection(
    event: TeamEvent,
    canManage: Boolean,
    isLive: Boolean,
    streamerName: String?,
    scorerName: String?,
    accentColor: Color,
    scoringEnabled: Boolean,
    canToggleScoring: Boolean,
    onScoringToggle: (Boolean) -> Unit,
    onStartStream: () -> Unit,
    onAssignStreamer: () -> Unit,
    onWatchStream: () -> Unit,
    onEndStream: () -> Unit,
    onAssignScorer: () -> Unit,
    isStarting: Boolean
) {
    // Names are only shown while the event actually has someone assigned.
    val streamer = if (event.streamerUserId != null) streamerName else null
    // As with the streamer, the scorer's name is shown only while event.scorerUserId is set,
    // whatever scorerName holds.
    val scorer = if (event.scorerUserId != null) scorerName else null
    SectionCard("Streaming") {
        // While live, every viewer can watch and managers can end the stream; when not live only
        // managers see Go Live, so a non-manager sees no stream button before the stream starts.
        if (isLive) {
            Button(
                onClick = onWatchStream,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = accentColor)
            ) {
                Text("Watch Stream")
            }
            if (canManage) {
                OutlinedButton(onClick = onEndStream, modifier = Modifier.fillMaxWidth()) {
                    Text("End Stream")
                }
            }
        } else if (canManage) {
            Button(
                onClick = onStartStream,
                enabled = !isStarting,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = accentColor)
            ) {
                // Disabled with a spinner while isStarting, so Go Live cannot be pressed twice.
                if (isStarting) CircularProgressIndicator(Modifier.size(16.dp), color = Color.Black, strokeWidth = 2.dp) else Text("Go Live")
            }
        }
        Spacer(Modifier.height(8.dp))
        // "Unassigned" appears when the event has no streamer id or the caller passed no name.
        DetailRow(Icons.Filled.Person, "Streamer: ${streamer ?: "Unassigned"}", accentColor)
        if (canManage) {
            TextButton(onClick = onAssignStreamer) { Text("Assign Streamer") }
        }
        DetailRow(Icons.Filled.Person, "Scorer: ${scorer ?: "Unassigned"}", accentColor)
        if (canManage) {
            TextButton(onClick = onAssignScorer) { Text("Assign Scorer") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Live Scoring", color = Color.White, modifier = Modifier.weight(1f))
            // Whether the switch can be used depends only on canToggleScoring, not canManage, and
            // its checked state comes only from scoringEnabled, so it moves only when the caller
            // passes a new value.
            Switch(
                checked = scoringEnabled,
                onCheckedChange = onScoringToggle,
                enabled = canToggleScoring
            )
        }
    }
}

/** [DetailRow] as its restart lambda calls it (IconLabel): the icon under its project name, the packed tint, the project's composer. */
fun IconLabel(icon: D0.f_2, text: String, tint: Long, composer: Any?, changed: Int) {
    // The tint arrives as a packed Long and is rebuilt as a Color from its bits reinterpreted as a
    // ULong.
    val content: @Composable () -> Unit = { DetailRow(icon.real, text, Color(tint.toULong())) }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** [AttendanceRow] as its restart lambda calls it (RosterMemberRow), on the caller's composer. */
fun RosterMemberRow(
    member: RosterMember, status: AttendanceStatus?, showAbsent: Boolean, isSaving: Boolean,
    onStatusChange: (String) -> Unit, composer: Any?, changed: Int,
) {
    // Built the same way as IconLabel, with the row's arguments captured in the lambda.
    val content: @Composable () -> Unit = { AttendanceRow(member, status, showAbsent, isSaving, onStatusChange) }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
}

/**
 * One attendance choice as its restart lambda calls it: the label in the packed colour over its subtitle,
 * marked while [status] is the member's current one; a tap hands [status] to [onSelect] while [enabled].
 */
fun AttendanceOption(
    label: String, subtitle: String, status: AttendanceStatus, color: Long, enabled: Boolean,
    onSelect: (AttendanceStatus) -> Any?, composer: Any?, changed: Int,
) {
    // The tap handler ignores onSelect's return value, and no taps are taken while enabled is
    // false; the label is drawn in the unpacked colour over a gray 12 sp subtitle.
    val content: @Composable () -> Unit = {
        val tint = Color(color.toULong())
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(status) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(label, color = tint, fontWeight = FontWeight.Medium)
                Text(subtitle, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
    // The lambda is called directly with the unwrapped composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
