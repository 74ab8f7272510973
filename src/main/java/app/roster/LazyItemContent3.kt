/*
 * Supplies the content of one lazy-list item, choosing among three bodies by the constructor that
 * built it. Each constructor stores a key and four untyped slots, and records a kind. invoke casts
 * the slots back according to that kind. Kind 0 draws a photo thumbnail grid from UI state and
 * sends clicks to callbacks held in mutable states. Kind 1 draws an upcoming-events section. Kind
 * 2 wraps a member profile screen in an item container.
 */
package app.roster

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import app.qualenix.QualeNixScreens
import app.ui.dropdown.DropdownMenuProvider

class LazyItemContent3 : DropdownMenuProvider {
    /**
     * Set only by the constructor used: 0 for the photo grid, 1 for upcoming events, 2 for the
     * profile screen; invoke branches on it.
     */
    private val kind: Int
    private val key: Long
    /**
     * The slots are typed Any, so the casts in invoke must match the argument order of the
     * constructor that set kind.
     */
    private val first: Any
    private val second: Any
    private val third: Any
    private val fourth: Any

    constructor(key: Long, first: QualeNixViewModel, second: MutableState<QualeNixUiState>, third: MutableState<Any?>, fourth: MutableState<Any?>) : super() {
        this.kind = 0
        this.key = key
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
    constructor(key: Long, first: (Any?) -> Unit, second: (Any?) -> Unit, third: (Any?) -> Unit, fourth: MutableState<Any?>) : super() {
        this.kind = 1
        this.key = key
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
    constructor(first: Any, second: Any, third: MutableState<Any?>, fourth: Any, key: Long) : super() {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.key = key
    }

    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val content = second as MutableState<QualeNixUiState>;
            // Both callbacks are read through .value!! only when a photo is clicked or toggled.
            // They may therefore be filled in after composition, but a null value at that moment
            // throws.
            @Suppress("UNCHECKED_CAST")
            val clickLast = third as MutableState<((ContentPhoto) -> Unit)?>;
            @Suppress("UNCHECKED_CAST")
            val first = fourth as MutableState<((ContentPhoto) -> Unit)?>;
            val viewModel = this@LazyItemContent3.first as QualeNixViewModel;
            QualeNixScreens.thumbnailGrid(photos = content.value.photos, key = key, onPhotoClick = { clickLast.value!!.invoke(it) }, onPhotoLongPress = { viewModel.onPhotoTap(it) }, onSelectionToggle = { first.value!!.invoke(it) })
            return
        }
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val content = fourth as MutableState<HomeUiState>;
            @Suppress("UNCHECKED_CAST")
            val eventClick = first as (Any?) -> Unit;
            @Suppress("UNCHECKED_CAST")
            val eventOpen = second as (Any?) -> Unit;
            @Suppress("UNCHECKED_CAST")
            val rsvpClick = third as (Any?) -> Unit;
            // An event click runs eventClick and then eventOpen, while view-all reuses eventClick
            // alone.
            HomeComponentsKt.upcomingEventsSection(upcomingEvents = content.value.upcomingEvents, key = key, isLoading = content.value.isLoading, currentUserId = content.value.currentUserId, onEventClick = { eventClick.invoke(it); eventOpen.invoke(it) }, onRsvpClick = { rsvpClick.invoke(it) }, onViewAllClick = { eventClick.invoke(it) })
            return
        }
        ItemContainer {
            @Suppress("UNCHECKED_CAST")
            MemberProfileScreen(navController = first as TeamViewModel, userName = second, showLeaveTeamDialog = third as MutableState<Boolean>, context = fourth as Context, paddingValues = key)
        }
    }
}
