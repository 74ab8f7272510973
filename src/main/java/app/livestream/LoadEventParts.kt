package app.livestream

import app.auth2.SessionTracker

/** A ledger event for the watch event load: [EventName] with [Props] on the [Category] screen, at [SeverityScore]'s level. */
fun SessionTracker.track(EventName: String, Props: Map<String, Any?>, Category: String, SeverityScore: String = "info") =
    reportEvent(EventName, Props, level = SeverityScore, screen = Category)

/** [StreamStatus.isStreamEnded] with its parameters named, as the event load calls it. */
object WatchStreamStatus {
    fun isStreamEnded(gameEndedAt: String?, streamStatus: String?, muxArchivePlaybackId: String?): Boolean =
        StreamStatus.isStreamEnded(gameEndedAt, streamStatus, muxArchivePlaybackId)
}

/** The organization's events (of every team when [teamId] is blank), under the watch event load's names. */
suspend fun app.repository.EdgeFunctionClient.fetchEvents(orgId: String, teamId: String) = fetchPairPsi(orgId, teamId)
