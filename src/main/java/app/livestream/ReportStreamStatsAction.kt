/*
 * Reports one stream to the streaming service: duration truncated to whole seconds (59.9 becomes
 * 59), the sample's size and the bitrate controller's enabled flag.
 */
package app.livestream

class ReportStreamStatsAction(
    private val repository: GoLiveViewModel,
    private val streamId: String,
    private val durationSeconds: Double,
    private val sample: AccountUiState
  ) {
  suspend fun execute() {
    repository.streamingService.createStreamAsync(
      streamId = streamId,
      seconds = durationSeconds.toInt(),
      size = sample.size,
      bitRate = repository.bitrateController.enabled,
    )
  }
}
