package app.livestream

import tv.privelor.appspace.data.model.TeamEvent

/**
 * No field has a default, so every value must be given on construction; updates go through copy().
 */
data class WatchStreamUiState(
  val event: TeamEvent?,
  val isLoading: Boolean,
  val isLive: Boolean,
  val isRetrying: Boolean,
  val retryCount: Int,
  val errorMessage: String?,
  val homeScore: Int,
  val awayScore: Int,
  val period: Int,
  val sport: String,
  val showControls: Boolean,
  val isPlaying: Boolean,
  val canEditScore: Boolean,
  val isStreamDisconnected: Boolean,
  val isGameOver: Boolean,
  val redirectToEventId: String?,
  val isStreamerMuted: Boolean,
  val viewerState: String?,
  val sponsors: List<Any?>,
  val isDesignatedScorer: Boolean,
  val gameTags: List<Any?>,
  val filmPlayers: List<Any?>,
  val filmContextLoaded: Boolean,
  val pendingTags: List<Any?>,
  val armedStatKind: String?,
  val armedPlayerRosterId: String?,
  val statErrorToast: String?,
  val currentUserId: String?,
)
