/*
 * Uploads the picked image bytes for parsing and writes the result into the view model's _uiState.
 * run first marks parsing and clears earlier errors, records a Sentry breadcrumb, then uploads
 * using the constructor's state snapshot for the mime type. On success, the parsed events become
 * editable rows; on failure, the message is sorted into parseError or serverValidationErrors.
 * Either way, isParsing is reset to false. The secondary constructor fits the launch call's
 * parameter list and casts its state argument to PhotoImportEventsUiState.
 */
package app.roster

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel
import app.stream.StreamSession
import app.repository.ErrorLogger
import app.payment.form.listOfOne
import kotlinx.coroutines.flow.update

/**
 * Uploads the picked image for parsing and stores the parsed rows, or the error,
 * in the view model's state.
 */
internal class ParseScreenshotJob(
    private val viewModel: PhotoImportViewModel,
    private val state: PhotoImportEventsUiState,
    private val imageBytes: ByteArray,
    private val fileName: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The suspend-lambda form that the import's parse action launches, for the selected team. */
    constructor(
        viewModel: PhotoImportViewModel,
        imageBytes: ByteArray,
        state: TernaryContent,
        teamId: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, state as PhotoImportEventsUiState, imageBytes, teamId)

    /**
     * The scope is not used; the lambda form simply runs the job.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Clearing errors before the upload keeps a previous attempt's messages from showing
        // during this one; parsedEvents stay as they are until a success replaces them.
        viewModel._uiState.update { s ->
            s.copy(
                isParsing = true,
                serverValidationErrors = emptyList(),
                parseError = null
            )
        }
        // The breadcrumb records only the byte count, never the image data.
        val sdkBreadcrumb =
            ErrorLogger.BreadcrumbFactory.create("event.photo_import").apply {
                message = "parseScreenshot start: bytes=${imageBytes.size}"
                level = SentryLevel.INFO
            }
        Sentry.addBreadcrumb(sdkBreadcrumb)
        // Uses the session's org override when set, otherwise a fixed fallback id.
        val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val result = viewModel.repository.uploadFile(imageBytes, state.imageMime, orgId, fileName)
        // Row ids are positional, for example "row-0" and "row-1". Null label, start, end and
        // instructions become "", while kind and callTime pass through unchanged.
        result.getOrNull()?.let { parse ->
            viewModel._uiState.update { s ->
                s.copy(
                    isParsing = false,
                    parsedEvents = parse.events.mapIndexed { index, it ->
                        TeamEditableEvent(
                            id = "row-$index",
                            dateIso = it.dateIso,
                            label = it.label ?: "",
                            kind = it.kind,
                            start = it.start ?: "",
                            end = it.end ?: "",
                            instructions = it.instructions ?: "",
                            callTime = it.callTime,
                        )
                    },
                    serverValidationErrors = parse.validationErrors,
                )
            }
        }
        // A Result holds either a value or an exception, so only one of these two blocks runs.
        result.exceptionOrNull()?.let { ex ->
            Log.e("PhotoImportVM", "parseScreenshot failed", ex)
            // A null message counts as empty, and trimming sends a whitespace-only message to the
            // generic else branch.
            val msg = (ex.message ?: "").trim()
            when {
                // Transport and sign-in failures, meaning "HTTP …" or "Not signed in" in any case,
                // are shown as a parse error.
                msg.startsWith("HTTP ") || msg.equals("Not signed in", ignoreCase = true) -> viewModel._uiState.update { s ->
                    s.copy(
                        isParsing = false,
                        parseError = msg.ifEmpty { "Failed to parse image" },
                    )
                }
                // Any other non-empty message is treated as a single server validation error, for
                // example ["Date missing"], and parseError stays null.
                msg.isNotEmpty() -> viewModel._uiState.update { s ->
                    s.copy(
                        isParsing = false,
                        serverValidationErrors =
                            listOfOne(
                                msg
                            ),
                    )
                }
                else -> viewModel._uiState.update { s ->
                    s.copy(
                        isParsing = false,
                        parseError = "Failed to parse image",
                    )
                }
            }
        }
    }
}
