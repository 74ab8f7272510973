/*
 * Keeps a Realtime score subscription as a backup for a watch view-model whose in-band
 * timed-metadata feed is silent or stale. run() waits one stale threshold, then re-checks on every
 * fallbackDelayMs tick. When the feed is stale, isPolling is false and the state is live, it
 * launches an IO job that subscribes to the event's row and folds each Update into stateFlow. The
 * job is kept in realtimeJob, and isPolling is set right after the launch. The companion start()
 * finds the view-model through forEvent and runs the loop for it.
 */
package app.livestream

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Activates a Realtime postgres-changes subscription on the event's
 * score row while the stream is live and the timed-metadata feed has
 * gone stale (or has not delivered anything yet).
 *
 * The subscription is started at most once per viewModel; after that
 * the loop only keeps checking at the fallback interval.
 */
internal class RealtimeFallbackActivator(private val viewModel: WatchStreamViewModel) {

    /**
     * Never returns on its own: the loop only ends when the calling coroutine is cancelled, at one
     * of the delay calls.
     */
    suspend fun run() {
        // Wait once for the stale threshold before the first check.
        val gameOverDelayMs = viewModel.gameOverDelayMs
        // gameOverDelayMs serves as the staleness threshold here, both for this first wait and for
        // the age check below.
        kotlinx.coroutines.delay(gameOverDelayMs)
        while (true) {
            val lastEventMillis = viewModel.lastEventMs
            // A lastEventMs of 0 means no in-band event has arrived yet. Otherwise the feed counts
            // as stale when it is older than the threshold: with gameOverDelayMs 10000 and a last
            // event 12000 ms ago, 12000 > 10000, so the fallback activates.
            if ((lastEventMillis == 0L || System.currentTimeMillis() - lastEventMillis > gameOverDelayMs) &&
                !viewModel.isPolling && viewModel.stateFlow.value.isLive
            ) {
                Log.d(
                    "WatchStreamVM",
                    "Timed metadata stale (>${gameOverDelayMs}ms) — activating Realtime fallback"
                )
                // Cancel any prior channel job and re-subscribe
                viewModel.realtimeJob?.cancel()
                // The job runs in viewModelScope, so it is cancelled along with the view-model.
                // Storing it in realtimeJob lets the next activation cancel it before opening a
                // new channel.
                viewModel.realtimeJob = (viewModel.viewModelScope.launch(AppDispatchers.io) {
                    val eid = viewModel.eventId
                    var channel: io.github.jan.supabase.realtime.RealtimeChannel? = null
                    try {
                        val streamEvent = viewModel.stateFlow.value.event
                        // With no loaded event or no organization, the job ends without
                        // subscribing. The outer loop still sets isPolling, so this condition does
                        // not trigger another activation.
                        if (streamEvent?.organizationId == null) return@launch
                        // The channel name carries the event id, so each event gets its own
                        // channel.
                        channel = viewModel.supabaseClient.realtime.channel("score-$eid")
                        // The change listener is declared before channel.subscribe(), as
                        // supabase-kt requires for postgres-change flows. The filter limits it to
                        // the events row whose id equals eventId.
                        val scoreFlow = channel.postgresChangeFlow<PostgresAction>("public") {
                            table = "events"
                            filter("id", FilterOperator.EQ, viewModel.eventId)
                        }
                        channel.subscribe()
                        // realtimeSubscribed makes the attach analytics event fire once per
                        // view-model, even when the channel is later re-created.
                        if (!viewModel.realtimeSubscribed) {
                            viewModel.realtimeSubscribed = true
                            viewModel.sessionTracker.track(
                                "watch:realtime_score_sub_attached",
                                mapOf(
                                    "event_id" to eid,
                                    "source" to "android",
                                    "channel" to "score-$eid"
                                ),
                                "watch"
                            )
                        }
                        val scoreFlow2 = scoreFlow
                        // collect suspends for as long as the job lives. Only Update actions are
                        // handled; inserts, deletes and other actions are dropped.
                        scoreFlow2.collect collect@{ action ->
                            if (action is PostgresAction.Update) {
                                val record = action.record
                                val reqId = record["id"]?.jsonPrimitive?.contentOrNull
                                // A row whose id differs from eventId is skipped as a whole. A
                                // missing or JSON-null id does not trigger the skip.
                                if (reqId != null && reqId != viewModel.eventId) {
                                    android.util.Log.w(
                                        "WatchStream",
                                        "[WatchStream/state] realtime row for " +
                                            "$reqId leaked into ${viewModel.eventId} " +
                                            "— ignored"
                                    )
                                    return@collect
                                }
                                // intOrNull gives null for a missing field, a JSON null or
                                // non-integer text, so one bad score leaves both scores untouched
                                // below.
                                val newHome = record["home_score"]?.jsonPrimitive?.intOrNull
                                val newAway = record["away_score"]?.jsonPrimitive?.intOrNull
                                val newPeriod = record["period"]?.jsonPrimitive?.intOrNull
                                // Unlike contentOrNull, content turns a JSON null into the text
                                // "null" rather than Kotlin null.
                                val streamStatus =
                                    record["stream_status"]?.jsonPrimitive?.content
                                val gameEndedAt =
                                    record["game_ended_at"]?.jsonPrimitive?.contentOrNull

                                // Scores from the in-band ID3 feed take precedence once it has delivered
                                val inBandLive = viewModel.lastEventMs > 0
                                // Both scores must be present, and lastEventMs must still be 0.
                                // For example, home 3 and away 2 with no ID3 event yet are
                                // applied. Once lastEventMs becomes positive, every later Realtime
                                // score is ignored.
                                if (newHome != null && newAway != null && !inBandLive) {
                                    viewModel.stateFlow.update { prev ->
                                        val period = newPeriod ?: prev.period
                                        // This can set isLive to true but never back to false. A
                                        // missing period keeps the previous one.
                                        val live = (streamStatus == "active" ||
                                            prev.isLive)
                                        prev.copy(
                                            period = period,
                                            isLive = live,
                                            awayScore = newAway,
                                            homeScore = newHome
                                        )
                                    }
                                    Log.d(
                                        "WatchStreamVM",
                                        "Realtime score update (no ID3 yet): $newHome - $newAway period=$newPeriod"
                                    )
                                } else if (inBandLive) {
                                    Log.v(
                                        "WatchStreamVM",
                                        "Realtime score suppressed — ID3 in-band feed is live"
                                    )
                                }

                                // This runs even when the score was suppressed. An active status
                                // cancels any pending game-over and forces isLive true and
                                // isGameOver false.
                                if (streamStatus == "active") {
                                    viewModel.cancelPendingGameOver(
                                        "realtime: stream_status=active"
                                    )
                                    viewModel.stateFlow.update { prev ->
                                        val live = true
                                        prev.copy(
                                            period = prev.period,
                                            isLive = live,
                                            awayScore = prev.awayScore,
                                            homeScore = prev.homeScore,
                                            isGameOver = false
                                        )
                                    }
                                    viewModel.logState("realtime-active")
                                }
                                val archivePid =
                                    record["mux_archive_playback_id"]?.jsonPrimitive?.contentOrNull
                                // Whether the row means the stream has ended is decided by
                                // StreamStatus.isStreamEnded from the end time, status and archive
                                // id. The actual scheduling is left to the view-model.
                                if (StreamStatus.isStreamEnded(
                                        gameEndedAt,
                                        streamStatus,
                                        archivePid
                                    )
                                ) {
                                    viewModel.scheduleGameOver(
                                        gameEndedAt, streamStatus, "realtime-update"
                                    )
                                }
                                // Runs after the ended check above, so an archived row with a
                                // playback id first reaches scheduleGameOver (if isStreamEnded
                                // accepts it) and is then cancelled here. The state is marked not
                                // live and not over, and startWatching() is called.
                                if (streamStatus == "archived") {
                                    val muxArchivePlaybackId =
                                        record["mux_archive_playback_id"]?.jsonPrimitive?.contentOrNull
                                    if (muxArchivePlaybackId != null) {
                                        viewModel.cancelPendingGameOver(
                                            "realtime: archive ready"
                                        )
                                        viewModel.stateFlow.update { prev ->
                                            val live = false
                                            prev.copy(
                                                period = prev.period,
                                                isLive = live,
                                                awayScore = prev.awayScore,
                                                homeScore = prev.homeScore,
                                                isGameOver = false
                                            )
                                        }
                                        viewModel.startWatching()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from subscribe or collect ends this job. A new job is only
                        // launched if isPolling is false again at a later check.
                        Log.e("WatchStreamVM", "Realtime subscription failed, relying on polling", e)
                    } finally {
                        // The channel leaves realtime when the job ends, so a re-subscribe opens a new one.
                        channel?.let { withContext(NonCancellable) { runCatching { viewModel.supabaseClient.realtime.removeChannel(it) } } }
                    }
                })
                // Set right after the launch rather than inside the job, so the next tick does not
                // launch a second job while this one is still connecting.
                viewModel.isPolling = true
            }
            // The re-check interval after the first wait comes from fallbackDelayMs, not from the
            // stale threshold.
            kotlinx.coroutines.delay(viewModel.fallbackDelayMs)
        }
    }

    /**
     * start() uses only eventId. If forEvent finds no view-model, it returns at once without
     * running the loop.
     */
    companion object {
        /** Runs the fallback loop of the watch view-model of [eventId], which applies the updates to that view-model. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun start(
            eventId: String,
            authToken: String?,
            onUpdate: (tv.privelor.appspace.data.model.TeamEvent) -> Unit,
            onConnectionChange: (Boolean) -> Unit,
        ) {
            WatchStreamViewModel.forEvent(eventId)?.let { RealtimeFallbackActivator(it).run() }
        }
    }
}
