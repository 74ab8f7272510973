/*
 * Emits the rows of a LazyColumn for one of two screens, chosen by which constructor built the
 * object. The home variant shows empty top and bottom items around a create button, an Upcoming
 * header when live events exist, the live and archived section and, when archived games exist, a
 * paginated archived dropdown. The grouped variant shows a keyed month header and keyed event
 * cards for each group in EventListUiState, then a tall spacer. Both variants read the current UI
 * state from stateHolder and forward the three callbacks to the items they build.
 */
package app.roster

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

/**
 * The primary constructor is private, so branch is only 0 (home) or 1 (grouped), and
 * stateHolder.value must hold HomeUiState or EventListUiState to match, or the casts in invoke
 * throw.
 */
class ListContentBuilder private constructor(
    private val branch: Int,
    private val listKey: Long,
    private val stateHolder: MutableState<*>,
    private val state: Any,
    private val onItemClick: (Any?) -> Any?,
    private val onItemLongClick: (Any?) -> Any?,
    private val onHeaderClick: (Any?) -> Any?
) : (Any?) -> Unit {
    /**
     * Home variant: the view model is stored as state and is called for createEvent and
     * loadMoreArchived.
     */
    constructor(
        listKey: Long,
        viewModel: HomeViewModel,
        stateHolder: MutableState<*>,
        onItemClick: (Any?) -> Any?,
        onItemLongClick: (Any?) -> Any?,
        onHeaderClick: (Any?) -> Any?
    ) : this(
        branch = 0,
        listKey = listKey,
        stateHolder = stateHolder,
        state = viewModel,
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        onHeaderClick = onHeaderClick
    )

    constructor(
        stateHolder: MutableState<*>,
        listKey: Long,
        onItemClick: (Any?) -> Any?,
        onItemLongClick: (Any?) -> Any?,
        onHeaderClick: (Any?) -> Any?,
        state: MutableState<*>
    ) : this(
        branch = 1,
        listKey = listKey,
        stateHolder = stateHolder,
        state = state,
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        onHeaderClick = onHeaderClick
    )

    override fun invoke(data: Any?) {
        // The argument must be the LazyListScope being filled; any other value throws
        // ClassCastException.
        val scope = data as LazyListScope
        when (branch) {
            0 -> {
                val vm = state as HomeViewModel
                val uiStateHolder = stateHolder
                // In both branches the callbacks are renamed by role: onItemClick opens an event,
                // onItemLongClick deletes it and onHeaderClick edits it.
                val onEventClick = onItemClick
                val onEventDelete = onItemLongClick
                val onEventEdit = onHeaderClick
                // Top padding
                scope.item { }

                // Create event button
                scope.item {
                    CreateEventButton(
                        onClick = { vm.createEvent() }
                    )
                }

                // Upcoming header
                if ((uiStateHolder.value as HomeUiState).liveEvents.isNotEmpty()) {
                    // The emptiness checks run when this builder is invoked, while the values
                    // inside each item lambda are read when that item composes.
                    scope.item {
                        SectionHeader(title = "Upcoming")
                    }
                }

                // Live/upcoming games
                scope.item {
                    LiveArchivedSection(
                        liveEvents = (uiStateHolder.value as HomeUiState).liveEvents,
                        archivedEvents = (uiStateHolder.value as HomeUiState).archivedGames,
                        onEventClick = onEventClick,
                        onEventDelete = onEventDelete,
                        onEventEdit = onEventEdit
                    )
                }

                // Archived games
                if ((uiStateHolder.value as HomeUiState).archivedGames.isNotEmpty()) { scope.item {
                    // Added only when at least one archived game exists; onLoadMore asks the view
                    // model for the next page, while isLoadingMore and hasMore come from the
                    // current HomeUiState.
                    ArchivedTeamsDropdown(
                        events = (uiStateHolder.value as HomeUiState).archivedGames,
                        onEventClick = onEventClick,
                        onLoadMore = { vm.loadMoreArchived() },
                        isLoadingMore = (uiStateHolder.value as HomeUiState).isPaginatingArchived,
                        hasMore = (uiStateHolder.value as HomeUiState).hasMoreArchived
                    )
                } }

                // Bottom padding
                scope.item { }
            }
            else -> {
                // Each group is destructured into a month label and its events; the group index
                // only decides the extra top gap on headers.
                val uiStateHolder = stateHolder
                val onEventClick = onItemClick
                val onEventDelete = onItemLongClick
                val onEventEdit = onHeaderClick
                // Grouped mode: date-grouped sections
                (uiStateHolder.value as EventListUiState).groupedEvents.forEachIndexed { index, (month, events) ->
                    scope.item(key = "header_$month") {
                        // Header keys are header_ plus the month, so each month label may appear
                        // only once in groupedEvents, since lazy list keys must be unique. The
                        // first header gets only sm vertical padding, and every later one adds md
                        // above it.
                        Text(
                            text = month,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontWeight = FontWeight.SemiBold
                            ),
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = Spacing.lg,
                                    vertical = Spacing.sm
                                )
                                .then(
                                    if (index > 0) Modifier.padding(top = Spacing.md)
                                    else Modifier
                                )
                                .semantics { heading() }
                        )
                    }
                    // Events without an id fall back to a key from month and position, so the
                    // third null-id event under March gets event_March_2. The inner index is the
                    // position within events and shadows the group index.
                    scope.items(
                        count = events.size,
                        key = { events[it].id ?: "event_${month}_$it" }
                    ) { index ->
                        val event = events[index]
                        // Each card captures its own event, so the click, delete and edit
                        // callbacks always receive the event shown on that card.
                        TeamEventCard(
                            event = event,
                            onClick = { onEventClick(event) },
                            onDelete = { onEventDelete(event) },
                            onEdit = { onEventEdit(event) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = Spacing.base,
                                    vertical = Spacing.xs
                                )
                        )
                    }
                }
                // Added after the last group, and also when groupedEvents is empty.
                scope.item { Spacer(modifier = Modifier.height(Spacing.huge)) }
            }
        }
    }
}
