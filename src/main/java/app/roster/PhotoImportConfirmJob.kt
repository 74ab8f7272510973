/*
 * Sends the reviewed photo-import events to the repository and reports the outcome through the
 * view model's uiState. It then reloads this source's events into eventStore so they show on the
 * calendar. isImporting is set before the call and cleared on both failure and success. A failed
 * import returns before the refresh; a failed refresh is only logged and sent to Sentry, and the
 * summary stays in place.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import java.util.TimeZone

suspend fun confirmPhotoImport(viewModel: PhotoImportViewModel, snap: PhotoImportEventsUiState, source: String) {
    val repository = viewModel.repository
    val uiState = viewModel.uiState
    val eventStore = viewModel.eventStore
    val supabaseRepository = viewModel.supabaseRepository
    uiState.update { it.copy(isImporting = true, error = null) }
    // rawOffset ignores daylight saving: for UTC-5 it is -18,000,000 ms, which gives -300 in every
    // season; the zone id is sent alongside.
    val tzOffsetMinutes = TimeZone.getDefault().rawOffset / 60_000
    // Normalize empty optional fields to null
    val normalized = snap.events.map { ev ->
        ParsedScreenshotEvent(
            date = ev.date,
            time = ev.time.ifBlank { null },
            opponent = ev.opponent,
            location = ev.location.ifBlank { null },
            homeAway = ev.homeAway.ifBlank { null },
            notes = ev.notes.ifBlank { null },
            eventType = ev.eventType.ifBlank { "game" },
            issues = emptyList(),
        )
    }
    val storedOrgId = StreamSession.getSessionOrgOverride()
    val orgId = storedOrgId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    val tz = TimeZone.getDefault().id

    val result = repository
        .importEvents(normalized, orgId, source, tzOffsetMinutes, tz)
        .getOrElse { e ->
            Log.e("PhotoImportVM", "confirmImport failed", e)
            uiState.update { it.copy(isImporting = false, error = e.message ?: "Failed to import events") }
            return
        }

    val parts = buildList {
        // For example, 1 imported, 2 skipped and 0 errors gives "Imported 1 event. Skipped 2."
        add("Imported ${result.imported} event${if (result.imported == 1) "" else "s"}.")
        if (result.skipped.isNotEmpty()) add("Skipped ${result.skipped.size}.")
        if (result.errors.isNotEmpty()) add("Errors: ${result.errors.size}.")
    }
    val summaryText = parts.joinToString(" ")

    // isComplete is true only when nothing was skipped and nothing failed, even if zero events
    // were imported.
    uiState.update {
        it.copy(
            isImporting = false,
            summary = summaryText,
            isComplete = result.errors.isEmpty() && result.skipped.isEmpty(),
        )
    }

    // Refresh calendar data so imported events appear without a manual pull-to-refresh
    try {
        val refreshOrgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val dbEvents = supabaseRepository.fetchPairPsi(orgId = refreshOrgId, pairPsi = source)
            .getOrNull()
        // The store is replaced only when the fetch succeeds; a failed Result leaves the existing
        // events untouched.
        if (dbEvents != null) eventStore.replaceAll(dbEvents)
    } catch (e: Exception) {
        Log.e("PhotoImportVM", "refresh after import failed", e)
        Sentry.captureException(e)
    }
}

/** [confirmPhotoImport] as the suspend lambda that the import's "Save Events" action launches. */
class PhotoImportConfirmJob(
    private val viewModel: PhotoImportViewModel,
    private val snap: TernaryContent,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException before any state changes if snap is not a
     * PhotoImportEventsUiState; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        confirmPhotoImport(viewModel, snap as PhotoImportEventsUiState, source)
}
