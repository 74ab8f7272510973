/*
 * Subscribes to realtime changes of the single events row for the watched event and feeds each
 * change to WatchRowCollector. Collection suspends until the coroutine is cancelled or the flow
 * fails. The channel is removed afterwards in every case. Any exception is logged and recorded as
 * a Sentry breadcrumb instead of being rethrown.
 */
package app.livestream

import android.util.Log
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class WatchRowSubscriber(private val viewModel: WatchStreamViewModel) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val channel = viewModel.supabaseClient.realtime
                .channel("watch-row-${viewModel.eventId}")
            val rowFlow = channel.postgresChangeFlow<PostgresAction>(schema = "public") {
                // Only the row of the watched event.
                table = "events"
                filter("id", FilterOperator.EQ, viewModel.eventId)
            }
            try {
                // Subscribing does not wait for confirmation, so collection starts right away.
                channel.subscribe(blockUntilSubscribed = false)
                rowFlow.collect(WatchRowCollector(viewModel, scope))
            } finally {
                // NonCancellable lets the channel removal finish even while the coroutine is being
                // cancelled.
                withContext(NonCancellable) { viewModel.supabaseClient.realtime.removeChannel(channel) }
            }
        } catch (e: Exception) {
            Log.w("WatchStreamVM", "Event row subscription failed: ${e.message}", e)
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "streaming.realtime"
                    message = "watch row subscription error"
                    level = SentryLevel.WARNING
                    setData("error", e.message ?: "unknown")
                },
            )
        }
    }

    companion object {
        /** Subscribes to the event row for the watch view-model of [eventId], until the calling coroutine ends. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun start(eventId: String, onTransport: (String) -> Unit, onPollStatus: (String) -> Unit) {
            // With no view-model registered for the id, this returns without subscribing.
            val viewModel = WatchStreamViewModel.forEvent(eventId) ?: return
            // coroutineScope suspends until run returns, so start lasts as long as the
            // subscription.
            kotlinx.coroutines.coroutineScope { WatchRowSubscriber(viewModel).run(this) }
        }
    }
}
