/*
 * Saves the event editor's form as a new event or as an update to the one being edited, working
 * from the view model's UI state and repository. It marks the UI as saving, turns the form into
 * request values, and then makes one repository call. A success goes into the event cache and sets
 * savedSuccessfully. A returned failure or a thrown exception is sent to Sentry and shown as error
 * text. Every path clears isSaving. A create that asked for repeats but reports zero repeat
 * children resets the stream and sets recurrenceShortfall instead of reporting success.
 */
package app.roster

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.coroutines.AppCoroutineContext
import app.session.currentOrgId
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.EventType
import app.roster.EventEditorViewModel as ScheduleViewModel

/**
 * The class is itself a suspend (CoroutineScope) -> Unit, so an instance can be passed wherever
 * such a block is expected. In this file ScheduleViewModel is an alias for EventEditorViewModel.
 */
class SaveEventCoroutine(private val viewModel: ScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    /** The suspend-lambda form that the editor's Save action launches. */
    constructor(viewModel: app.roster.ScheduleViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel as app.roster.EventEditorViewModel)

    /**
     * The scope argument is not read; all state changes go through viewModel.uiState.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        val eventCache = viewModel.eventCache
        val ui = viewModel.uiState

        // The old error is cleared and isSaving is set before any work. Each branch below sets
        // isSaving back to false.
        ui.update { it.copy(isSaving = true, error = null) }

        try {
            // Every field below comes from this one snapshot, so edits made while the repository
            // call suspends are not sent.
            val state = ui.value

            // The formatter is pinned to UTC, so the literal 'Z' suffix matches the time that is
            // written.
            val isoFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            val dayFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

            // Repeat days are sent only for non-game events that have recurrence enabled and at
            // least one day chosen; otherwise the value is null.
            val recurrenceDays =
                if (
                    state.eventType == EventType.GAME ||
                        !state.recurrenceEnabled ||
                        state.recurrenceDays.isEmpty()
                ) {
                    null
                } else {
                    // Filtering this fixed list puts the days in Sunday-first order and drops
                    // unknown codes; a selection of {"FR","MO"} becomes ["MO","FR"].
                    val dayOrder = listOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
                    dayOrder.filter { it in state.recurrenceDays }
                }
            // The end is sent as a UTC date with no time, and only when repeat days are sent.
            val recurrenceEndDay =
                if (recurrenceDays != null) dayFormat.format(state.recurrenceEndDate) else null

            // The fee is entered as a decimal amount and sent in cents.
            val feeCents =
                if (state.hasFee && !state.feeAmount.isBlank()) {
                    try {
                        // Rounding absorbs floating-point error: "19.99" gives 1998.999… and
                        // becomes 1999. Amounts above Int.MAX_VALUE cents are clamped by toInt.
                        round(state.feeAmount.toDouble() * 100).toInt()
                    } catch (_: NumberFormatException) {
                        // An amount that cannot be parsed sends null cents while hasFee is still
                        // sent as true.
                        null
                    }
                } else {
                    null
                }

            val eventType = state.eventType
            val isGame = eventType == EventType.GAME
            val editEventId = state.editEventId
            // The update path needs both isEditing and a non-null editEventId; if either is
            // missing, a new event is created.
            if (state.isEditing && editEventId != null) {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "event.update"
                        message =
                            "Updating event: eventId=$editEventId, type=${eventType.raw}"
                        level = SentryLevel.INFO
                    }
                )
                // Games send an opponent and no title or end date, and other events send the
                // reverse; blank text fields become null. Unlike the create call, this call passes
                // no team, type, arrival time, recurrence or home flag.
                val result =
                    repo.updateEvent(
                        editEventId,
                        if (isGame || state.title.isBlank()) null else state.title,
                        if (isGame && !state.opponent.isBlank()) state.opponent else null,
                        isoFormat.format(state.startDate),
                        if (!isGame) isoFormat.format(state.endDate) else null,
                        state.location.takeIf { !it.isBlank() },
                        state.address.takeIf { !it.isBlank() },
                        state.description.takeIf { !it.isBlank() },
                        state.notes.takeIf { !it.isBlank() },
                        state.hasFee,
                        feeCents,
                        state.visibility,
                    )
                result
                    .onSuccess { event ->
                        Sentry.addBreadcrumb(
                            Breadcrumb().apply {
                                category = "event.update"
                                message = "Event updated successfully: eventId=${event.id}"
                                level = SentryLevel.INFO
                            }
                        )
                        // The event returned by the server replaces the cached copy before the UI
                        // is told that the save succeeded.
                        eventCache.putEvent(event)
                        ui.update { it.copy(savedSuccessfully = true, isSaving = false) }
                    }
                    .onFailure { e ->
                        Sentry.captureException(e)
                        ui.update { it.copy(error = e.message, isSaving = false) }
                    }
            } else {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "event.create"
                        message =
                            "Creating event: orgId=${currentOrgId() ?: "00000000-0000-0000-0000-000000000000"}, type=${eventType.raw}"
                        level = SentryLevel.INFO
                    }
                )
                val result =
                    repo.createEvent(
                        currentOrgId() ?: "00000000-0000-0000-0000-000000000000",
                        viewModel.teamSession.selection.teamId.value,
                        eventType.raw,
                        if (isGame || state.title.isBlank()) null else state.title,
                        if (isGame && !state.opponent.isBlank()) state.opponent else null,
                        isoFormat.format(state.startDate),
                        if (!isGame) isoFormat.format(state.endDate) else null,
                        state.location.takeIf { !it.isBlank() },
                        state.address.takeIf { !it.isBlank() },
                        state.description.takeIf { !it.isBlank() },
                        if (isGame && state.hasArrivalTime) isoFormat.format(state.arrivalTime) else null,
                        state.notes.takeIf { !it.isBlank() },
                        state.hasFee,
                        feeCents,
                        state.visibility,
                        recurrenceDays,
                        recurrenceEndDay,
                        if (isGame) state.isHome else null,
                    )
                result
                    .onSuccess { created ->
                        Sentry.addBreadcrumb(
                            Breadcrumb().apply {
                                category = "event.create"
                                message =
                                    "Event created successfully: eventId=${created.event.id}, recurrence_children=${created.recurrenceChildrenCreated ?: "absent"}"
                                level = SentryLevel.INFO
                            }
                        )
                        eventCache.putEvent(created.event)
                        // The first event was saved but none of its weekly repeats were created.
                        if (recurrenceDays != null && created.recurrenceChildrenCreated == 0) {
                            Sentry.captureMessage("event_create_recurrence_shortfall")
                            // resetStream runs on the view model's own scope, separate from this
                            // save.
                            viewModel.viewModelScope.launch(AppCoroutineContext) { viewModel.resetStream() }
                            // savedSuccessfully is left unset here, so the UI shows the error and
                            // the shortfall flag instead of a completed save.
                            ui.update {
                                it.copy(
                                    isSaving = false,
                                    error =
                                        "Only the first event was saved — the weekly repeats couldn't be created. Check your schedule and try again.",
                                    recurrenceShortfall = true,
                                )
                            }
                        } else {
                            ui.update { it.copy(savedSuccessfully = true, isSaving = false) }
                        }
                    }
                    .onFailure { e ->
                        Sentry.captureException(e)
                        ui.update { it.copy(error = e.message, isSaving = false) }
                    }
            }
        } catch (e: Exception) {
            // This catch covers exceptions thrown rather than returned as a failed Result, such as
            // those raised while formatting or while calling the repository.
            Log.e("CreateEventVM", "Error saving event", e)
            Sentry.captureException(e)
            ui.update { it.copy(error = e.message, isSaving = false) }
        }
    }
}
