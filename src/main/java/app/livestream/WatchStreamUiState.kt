/*
 * Holds the watch screen's state as one immutable data class. Alias getters read its fields under
 * the screen's names, and a copy() extension maps another set of names onto the generated copy.
 * Kotlin picks the member copy whenever its parameters fit a call, so the extension runs only when
 * a named argument such as streamStarted, statusMessage, streamDisconnected or gameOver is used.
 * Each parameter the extension's caller leaves out keeps its current value.
 */
package app.livestream

import tv.privelor.appspace.data.model.TeamEvent

/**
 * The watch screen's state; each field starts empty or off, and updates go through copy().
 */
data class WatchStreamUiState(
  val event: TeamEvent? = null,
  val isLoading: Boolean = true,
  val isLive: Boolean = false,
  val isRetrying: Boolean = false,
  val retryCount: Int = 0,
  val errorMessage: String? = null,
  val homeScore: Int = 0,
  val awayScore: Int = 0,
  val period: Int = 0,
  val sport: String = "",
  val showControls: Boolean = false,
  val isPlaying: Boolean = false,
  val canEditScore: Boolean = false,
  val isStreamDisconnected: Boolean = false,
  val isGameOver: Boolean = false,
  val redirectToEventId: String? = null,
  val isStreamerMuted: Boolean = false,
  val viewerState: String? = null,
  val sponsors: List<app.streaming.StreamSponsor> = emptyList(),
  val isDesignatedScorer: Boolean = false,
  val gameTags: List<Any?> = emptyList(),
  val filmPlayers: List<tv.privelor.appspace.data.model.FilmPlayer> = emptyList(),
  val filmContextLoaded: Boolean = false,
  val pendingTags: List<PendingGameTag> = emptyList(),
  val armedStatKind: String? = null,
  val armedPlayerRosterId: String? = null,
  val statErrorToast: String? = null,
  val currentUserId: String? = null,
  val restartToast: String? = null,
  val transientStatus: String? = null,
  val statsExpanded: Boolean = false,
  val clockLabel: String = "",
  val playbackPosition: Long = 0,
  val isReplayReady: Boolean = false,
  val activePanel: String? = null,
  val canPlayPause: Boolean = false,
  val showEndedOverlay: Boolean = false,
  val isScorer: Boolean = false,
  val asuTheme: app.repository.OrgBranding? = null,
  val transportStatus: String? = null,
) {
  // The watch screen's names for the fields above.
  val controlsVisible: Boolean get() = showControls
  // Properties declared in the body have no backing field and take no part in equals, hashCode,
  // toString or copy; each getter reads its field when called.
  val isReconnecting: Boolean get() = isRetrying
  // retryAttempt reads retryCount, which starts at 0.
  val retryAttempt: Int get() = retryCount
  val audioMuted: Boolean get() = isStreamerMuted
  val gameOver: Boolean get() = isGameOver
  val streamDisconnected: Boolean get() = isStreamDisconnected
  // This is null, the default, until a redirect id is set, for example through
  // withRedirectToEventId.
  val navigationTarget: String? get() = redirectToEventId
  val pauseReason: String? get() = viewerState
  val rotatingSponsors: List<app.streaming.StreamSponsor> get() = sponsors
  // Keeps only GameTag entries, dropping nulls and any other type, and filters again on every
  // read; [tag, null, "x"] gives [tag].
  val filmTags: List<tv.privelor.appspace.data.model.GameTag> get() = gameTags.filterIsInstance<tv.privelor.appspace.data.model.GameTag>()
  // Follows isDesignatedScorer, not isScorer.
  val showStatPanel: Boolean get() = isDesignatedScorer
  val statEntries: List<PendingGameTag> get() = pendingTags
  val statPlayers: List<tv.privelor.appspace.data.model.FilmPlayer> get() = filmPlayers
  val statCategory: String? get() = armedStatKind
  val statPlayerId: String? get() = armedPlayerRosterId
  val statPeriod: Int get() = period

  /** copy() with only the redirect changed, as Java callers make it. */
  fun withRedirectToEventId(id: String?) = copy(redirectToEventId = id)
}

/** copy() under the team-event sync's and the panel reset's names: [streamStarted] is isLive, [statusMessage] the transient status. */
fun WatchStreamUiState.copy(
  streamStarted: Boolean = isLive,
  streamDisconnected: Boolean = isStreamDisconnected,
  statusMessage: String? = transientStatus,
  activePanel: String? = this.activePanel,
  gameOver: Boolean = isGameOver,
) = copy(isLive = streamStarted, isStreamDisconnected = streamDisconnected, transientStatus = statusMessage, activePanel = activePanel, isGameOver = gameOver)
