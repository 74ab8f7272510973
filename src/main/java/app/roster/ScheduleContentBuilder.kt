/*
 * Serves as the content function of a lazy list: invoke reads the guest feed and media flags and
 * adds keyed items to the scope, each section behind its own guard. The empty-state test repeats
 * those guards, and the two selection states are only passed on to the media grid and replay rows.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.repository.GuestFeed
import app.repository.GuestReplay

/**
 * Builds the `LazyColumn` content: the media, replay and schedule sections,
 * the empty state, the contact rows and the powered-by footer.
 */
internal class ScheduleContentBuilder(
    private val hasMedia: Boolean,
    private val media: List<GuestGalleryItem>,
    private val schedule: GuestFeed,
    private val navigation: GuestFeedViewModel,
    private val onItemClick: (Any) -> Unit,
    private val mediaSelection: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val nowMillis: Long,
    private val context: Context,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Media needs both the flag and a non-empty list; mediaRendered below repeats this test.
        if (hasMedia && media.isNotEmpty()) {
            scope.item(key = "header_media") { MediaHeader() }
            scope.item(key = "media_grid") {
                ScheduleMediaGrid(media, navigation, onItemClick, mediaSelection, selectionState)
            }
        }

        val liveReplays = schedule.replays
        if (liveReplays.isNotEmpty()) {
            scope.item(key = "header_replays") { ReplaysHeader() }
            val entries = liveReplays
            // Item keys are replay ids, so ids must be unique in the list, since a lazy list
            // rejects duplicate keys; rows look the replay up again by index in the same list.
            scope.items(
                count = entries.size,
                key = { replayIndex -> schedule.replays[replayIndex].id },
                itemContent = { replayIndex ->
                    ReplayItemContent(
                        schedule = schedule,
                        selectionState = selectionState,
                        nowMillis = nowMillis,
                        onItemClick = onItemClick,
                        replayIndex = replayIndex,
                    )
                },
            )
        }

        val scheduleSection = schedule.org
        val scheduleEvents = schedule.schedule
        val now = nowMillis
        // The schedule needs the org's show flag and at least one event, and a hidden schedule
        // counts as empty below.
        if (scheduleSection.siteShowSchedule && scheduleEvents.isNotEmpty()) {
            scope.item(key = "header_schedule") { ScheduleHeader() }
            val events = scheduleEvents
            scope.items(
                count = events.size,
                key = { eventIndex -> schedule.schedule[eventIndex].id },
                itemContent = { eventIndex ->
                    EventItemRenderer(
                        guestFeed = schedule,
                        index = eventIndex,
                        currentTime = now,
                    )
                },
            )
        }

        val mediaRendered = if (hasMedia && media.isNotEmpty()) 1 else 0
        // The live list is checked though no live items are added here: no replays, no media, a
        // hidden schedule and one live entry give no empty row.
        if (liveReplays.isEmpty() && schedule.live.isEmpty() && mediaRendered == 0 && (!scheduleSection.siteShowSchedule || scheduleEvents.isEmpty())) {
            scope.item(key = "empty") { EmptyScheduleContent(nowMillis = now, schedule = schedule) }
        }

        // Blank values count as absent, so the header appears only with at least one usable
        // contact.
        val contactEmail = scheduleSection.siteContactEmail?.takeIf { it.isNotBlank() }
        val contactPhone = scheduleSection.siteContactPhone?.takeIf { it.isNotBlank() }
        if (contactEmail != null || contactPhone != null) {
            scope.item(key = "header_contact") { ContactHeader() }
            contactEmail?.let { email ->
                scope.item(key = "contact_email") { ContactRow(value = email, nowMillis = now, context = context, isPhone = false) }
            }
            contactPhone?.let { phone ->
                scope.item(key = "contact_phone") { ContactRow(value = phone, nowMillis = now, context = context, isPhone = true) }
            }
        }

        // The footer is always added last, even after the empty state.
        scope.item(key = "powered_by") { PoweredByFooter() }
    }
}
