package app.livestream

import androidx.lifecycle.ViewModel
import app.streaming.StreamingService
import app.streaming.StreamStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Test UI for the streaming service.
 * Creates a test stream, connects to it and counts the seconds while it runs.
 */
class StreamTestViewModel(
    internal val streamingService: StreamingService
) : ViewModel() {
    internal val _uiState = MutableStateFlow(
        TestStreamUiState(StreamStatus.IDLE, false, 0, "Test your streaming connection", null, null, null)
    )
    val uiStateFlow = _uiState.asStateFlow()
    /** The preview coroutine's names for the service and the state. */
    @JvmField internal val streamService: StreamingService = streamingService
    @JvmField val uiState: MutableStateFlow<TestStreamUiState> = _uiState

    var connectionJob: Job? = null
    private var streamUrl: String? = null

    init {
        // The service holds this ViewModel through the callback until onCleared sets it back to
        // null.
        streamingService.onStateChanged = ::onStreamUpdate
    }

    /**
     * Only the status changes; loading state, message, seconds and config keep their current
     * values.
     */
    private fun onStreamUpdate(status: StreamStatus) {
        _uiState.update {
            it.copy(
                connectionState = status,
            )
        }
    }

    /**
     * Step 1: Create a test stream and connect to it
     */
    suspend fun connectTestStream() {
        // Clears any earlier error, so a retry after a failure does not keep showing the old one.
        _uiState.update { it.copy(isCreating = true, statusMessage = "Creating test stream...", errorMessage = null) }

        // Get stream config
        val configResult = streamingService.refreshStreamState()

        // Status becomes CONNECTING before the stream starts, so any status the service reports
        // afterwards replaces it.
        configResult.onSuccess { config ->
            streamUrl = config.liveStreamId

            // Update UI with success
            _uiState.update {
                it.copy(
                    isCreating = false,
                    connectionState = StreamStatus.CONNECTING,
                    statusMessage = "Connecting...",
                    streamConfig = config
                )
            }

            // Start the stream
            streamingService.startRtmpStream(config.rtmpUrl, config.streamKey)

        }.onFailure { error ->
            _uiState.update {
                it.copy(
                    isCreating = false,
                    connectionState = StreamStatus.ERROR,
                    statusMessage = "Failed",
                    errorMessage = error.message
                )
            }
        }
    }

    /**
     * Step 2: Count the elapsed seconds of the test stream
     */
    suspend fun tickTestStream() {
        // Each call starts again from 0. The loop never returns; it ends only when the calling
        // coroutine is cancelled, which delay notices.
        var seconds = 0

        while (true) {
            delay(1000)
            seconds++

            // Update UI with the elapsed seconds
            _uiState.update {
                it.copy(
                    elapsedSeconds = seconds,
                )
            }
        }
    }

    /**
     * Step 3: Disconnect and clean up
     */
    suspend fun disconnectTestStream() {
        // The stored id is used only if a connect call succeeded; otherwise the second call is
        // skipped.
        streamingService.stopRtmpStream()
        streamUrl?.let { streamingService.fetchStreamKey(it) }

        connectionJob?.cancel(null)
        connectionJob = null

        _uiState.update {
            it.copy(
                connectionState = StreamStatus.DISCONNECTED,
                elapsedSeconds = 0,
                statusMessage = "Test complete",
            )
        }
    }

    /**
     * Cancels the job and drops both callbacks, so the service no longer calls into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        connectionJob?.cancel(null)
        connectionJob = null
        streamingService.onStateChanged = null
        streamingService.onEvent = null
    }
}
