/*
 * Builds the composable content lambdas for three places: the event detail scaffold body, the team
 * feed inside a pull-to-refresh box, and a dropdown option menu. Each builder takes `State`
 * objects and reads `.value` inside the lambda, so the content recomposes when the view model
 * publishes new state. User actions are never handled here; they are passed to view model methods
 * or to the caller's callbacks. Dialogs and sections appear or disappear only through flags in the
 * UI state.
 */
package app.roster

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.RetryErrorView
import app.eventtype.eventTypeColor
import app.eventtype.eventTypeIcon
import app.selector.DropdownOptionItem
import app.selector.SelectorViewModel
import tv.privelor.appspace.data.model.TeamEvent

// Scaffold content of the event detail screen.
internal fun eventDetailContent(
    seed: Color,
    viewModel: EventDetailViewModel,
    event: TeamEvent?,
    state: State<EventDetailUiState>,
    onOpenScoring: (TeamEvent) -> Unit,
    onOpenStats: (TeamEvent) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    if (state.value.showScorekeeperPicker) {
        // Both member pickers share the same member list, loading flag and error from state; only
        // the title and callbacks differ. This one passes no title, so the dialog's default title
        // applies. Because the pickers are placed before the null check on `event`, they can still
        // appear when the event is missing.
        MemberPickerDialog(
            state.value.teamMembers,
            state.value.isLoadingMembers,
            state.value.membersError,
            seed,
            { viewModel.assignScorekeeper(it) },
            { viewModel.dismissScorekeeperPicker() },
        )
    }
    if (state.value.showStatisticianPicker) {
        MemberPickerDialog(
            state.value.teamMembers,
            state.value.isLoadingMembers,
            state.value.membersError,
            seed,
            { viewModel.assignStatistician(it) },
            { viewModel.dismissStatisticianPicker() },
            "Assign Statistician",
        )
    }

    if (event == null) {
        // A null event, whether deleted or not yet loaded, gets a centered placeholder instead of
        // the detail column, still inset by the scaffold padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("\ud83d\udcc5", fontSize = 48.sp)
                Spacer(Modifier.height(8.dp))
                Text("Event not found", color = Color.White, fontWeight = FontWeight.Bold)
                Text("This event may have been deleted.", color = Color.Gray)
            }
        }
    } else {
        // Modifier order matters: scaffold padding is applied outside the scroll so the bars never
        // overlap content, `imePadding` keeps fields above the keyboard, and the final 16dp
        // padding sits inside the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Icon and type label take their color from `eventTypeColor`; the label background is
            // the same color at 15% alpha.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    eventTypeIcon(event.eventTypeEnum),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = eventTypeColor(event.eventTypeEnum),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = event.eventTypeEnum.label,
                    modifier = Modifier
                        .background(
                            eventTypeColor(event.eventTypeEnum).copy(alpha = 0.15f),
                            RoundedCornerShape(6.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = eventTypeColor(event.eventTypeEnum),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Text(
                text = event.displayTitle,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )

            DetailRow("When") {
                Text(text = event.formattedDateTime, color = seed)
            }
            // Optional rows appear only for non-null, non-blank values; `orEmpty()` just satisfies
            // the nullable type, since the check already ruled out null.
            if (!event.location.isNullOrBlank()) {
                DetailRow("Where") {
                    Text(text = event.location.orEmpty(), color = seed)
                }
            }
            // Game checks here compare the raw `eventType` string with "game", while the header
            // uses `eventTypeEnum`; a score row also needs `hasScore`.
            if (event.eventType == "game" && event.hasScore) {
                DetailRow("Score") {
                    Text(text = "${event.teamScore} - ${event.opponentScore}", color = seed)
                }
            }
            if (!event.uniform.isNullOrBlank()) {
                DetailRow("Uniform") {
                    Text(text = event.uniform.orEmpty(), color = Color.White)
                }
            }
            if (!event.notes.isNullOrBlank()) {
                DetailRow("Notes") {
                    Text(text = event.notes.orEmpty(), color = Color.White)
                }
            }

            // Inside this branch `eventType == "game"` always holds, so the fallback passed for a
            // null `isPublic` is always true; an explicit false is passed through unchanged.
            if (event.eventType == "game") {
                GameSection(
                    event,
                    state.value.isScorekeeper,
                    state.value.canManage,
                    state.value.scorekeeperName,
                    state.value.statisticianName,
                    seed,
                    // Games are public unless the event says otherwise
                    event.isPublic ?: (event.eventType == "game"),
                    state.value.isUpdatingVisibility,
                    { viewModel.setPublic(it) },
                    { onOpenScoring(event) },
                    { onOpenStats(event) },
                    { viewModel.openScorekeeperPicker() },
                    { viewModel.openStatisticianPicker() },
                    { viewModel.requestResetScore() },
                    state.value.liveScore,
                )
                // The score message is shown only for games, under the game section; the status
                // message further down appears for any event type.
                if (state.value.scoreMessage != null) {
                    Text(
                        text = state.value.scoreMessage ?: "",
                        color = Color.LightGray,
                        fontSize = 12.sp,
                    )
                }
            }

            // The dialog stays visible as long as `showResetScoreDialog` is true. Reset calls
            // `resetScore`, while Cancel and dismissing from outside both call
            // `dismissResetScore`; no button changes the flag directly.
            if (state.value.showResetScoreDialog) {
                AlertDialog(
                    onDismissRequest = { viewModel.dismissResetScore() },
                    confirmButton = {
                        TextButton(onClick = { viewModel.resetScore() }) {
                            Text("Reset")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { viewModel.dismissResetScore() }) {
                            Text("Cancel")
                        }
                    },
                    title = { Text("Reset score?") },
                    text = { Text("This clears the recorded score for this game.") },
                )
            }

            if (state.value.statusMessage != null) {
                Text(
                    text = state.value.statusMessage ?: "",
                    color = Color.LightGray,
                    fontSize = 12.sp,
                )
            }

            // `&&` binds tighter than `||`, so the section shows for a game when either the viewer
            // can manage it with streaming enabled, or `ppvEnabled` is true. For example, a
            // non-manager viewing a pay-per-view game gets the section with the editable flag
            // false. `== true` treats a null `ppvEnabled` as off.
            if (event.eventType == "game" &&
                (state.value.canManage && state.value.streamingEnabled || event.ppvEnabled == true)
            ) {
                LiveStreamSection(
                    event,
                    state.value.canManage && state.value.streamingEnabled,
                    state.value.isSavingStream,
                    state.value.streamUrl,
                    state.value.isSavingPpv,
                    state.value.ppvPrice,
                    seed,
                    { viewModel.updateStreamUrl(it) },
                    { viewModel.updatePpvPrice(it) },
                    { viewModel.saveStream() },
                )
            }

            // RSVPs are shown for every event type; the callback forwards a member id and status,
            // so managers can set RSVPs for other members.
            RsvpSection(
                state.value.canManage,
                state.value.isLoadingRsvps,
                state.value.rsvps,
                state.value.rsvpByMember,
                state.value.myRsvpStatus,
                state.value.rsvpError,
                state.value.rsvpMessage,
                { memberId, status -> viewModel.setRsvp(memberId, status) },
            )

            // Bottom spacer; `spacedBy(16.dp)` adds its usual gap before it as well.
            Spacer(Modifier.height(32.dp))
        }
    }
}

// Pull-to-refresh content of the team feed.
internal fun teamFeedContent(
    seed: Color,
    vm: HomeViewModel,
    state: State<HomeUiState>,
    onEditItem: (TeamEvent) -> Unit,
    onDeleteItem: (TeamEvent) -> Unit,
    onHeaderClick: (TeamEvent) -> Unit,
): @Composable BoxScope.() -> Unit = {
    when {
        // Branch order matters: the error view and the spinner replace the feed only while
        // `liveEvents` is empty. When events are already loaded, a network error or a reload keeps
        // the existing list on screen. A null error text falls back to a generic message.
        state.value.status == LoadError.NETWORK_ERROR && state.value.liveEvents.isEmpty() ->
            RetryErrorView(
                message = state.value.error ?: "Couldn't load your team's feed.",
                onRetry = { vm.refresh() },
                seed = seed,
            )

        // Reached only when the network error branch did not match, so an error with no events
        // still shows the retry view, not the spinner.
        state.value.isLoading && state.value.liveEvents.isEmpty() ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = seed)
            }

        else -> {
            // Horizontal padding is applied to the whole list; the 20dp spacing separates week
            // sections, not individual events.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Each week group becomes one section. All sections share the same per-event
                // forecast and forecast-error maps; a tap goes to `onEditItem` and a long press to
                // `onDeleteItem`.
                items(state.value.weekGroups) { weekGroup ->
                    WeekSection(
                        weekStart = weekGroup.weekStart,
                        weekEnd = weekGroup.weekEnd,
                        events = weekGroup.events,
                        weatherForecastByEventId = state.value.weatherForecastByEventId,
                        weatherForecastErrorByEventId = state.value.weatherForecastErrorByEventId,
                        onEventClick = onEditItem,
                        onEventLongClick = onDeleteItem,
                        onHeaderClick = onHeaderClick,
                        seed = seed,
                    )
                }
            }
        }
    }
}

// Dropdown menu content listing the options, scrolling the selected one into view.
internal fun optionMenuContent(
    options: List<String>,
    seed: Color,
    selector: SelectorViewModel,
    selectedIndex: State<Int>,
    expanded: MutableState<Boolean>,
    scrollState: ScrollState,
): @Composable ColumnScope.() -> Unit = {
    var selectedItemOffset: Float? = null
    options.forEachIndexed { index, option ->
        var isNearSelection = index == maxOf(selectedIndex.value - 1, 0)
        // `selectedItemOffset` is a plain local inside the lambda, so each composition starts it
        // at null. The effect runs for the selected item only, when the menu is first composed and
        // again whenever `expanded` changes. It scrolls to the offset recorded by the item just
        // above the selection, which leaves that item visible as context. If no offset has been
        // recorded yet, the `let` skips the scroll.
        if (index == selectedIndex.value) {
            LaunchedEffect(expanded.value) {
                // The pixel offset is truncated to an Int for `scrollTo`, so 96.7 becomes 96.
                selectedItemOffset?.let { scrollState.scrollTo(it.toInt()) }
            }
        }
        // With `selectedIndex` 0, `maxOf` yields 0, so item 0 is both the selected item and the
        // one that records the offset, and the menu scrolls to its own top.
        DropdownOptionItem(
            text = option,
            selected = index == selectedIndex.value,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                if (isNearSelection) {
                    // Only the item just above the selection, or the first item when the
                    // selection is at the top, records its y position on placement. With
                    // selectedIndex = 3, only item 2 reports its offset.
                    selectedItemOffset = coordinates.positionInParent().y
                    // Clearing the flag means only the first placement after composition records
                    // the offset; later placements leave it unchanged until a recomposition
                    // creates the flag again.
                    isNearSelection = false
                }
            },
            seed = seed,
            onClick = {
                selector.select(index)
                expanded.value = false
            },
        )
    }
}
