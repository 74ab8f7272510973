package app.roster

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import tv.privelor.appspace.data.model.ChatChannel

/**
 * Loads the chat channels of the selected team:
 * 1. Clears the selected channel and its messages
 * 2. Shows the selected team's name and loads its channels from the repository
 * 3. Selects the first channel if none is selected and loads its messages
 * On failure the error is logged, reported to Sentry and shown in the state.
 */
class ChatChannelsLoader(private val viewModel: ChatViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a launch takes as its block (the continuation is the coroutine's own). */
    constructor(viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Reset state — clear the selected channel and its messages
        val t = viewModel.uiState
        // Cleared before loading, so messages from the previously selected team are not shown
        // while channels load.
        while (true) {
            val value = t.value
            if (t.compareAndSet(value, value.copy(
                    selectedChannelId = null,
                    messages = emptyList(),
                ))
            ) break
        }
        // Update selectedTeamName
        val s = viewModel.teamStateManager
        val selected = s.getSelectedTeam()
        // With no selected team, an empty name is shown.
        val teamName = selected?.name ?: ""
        while (true) {
            val value2 = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(value2, value2.copy(isLoadingChannels = true, error = null, selectedTeamName = teamName))) {
                break
            }
        }
        // Resolve org and team IDs for channel loading
        val sessionOrg = ApiStreamSession.getSessionOrgOverride()
        // Without a session override, a fixed org id is used.
        val orgId = sessionOrg ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val selectedTeamId = s.selectedTeamIdFlow.value
        // Load channels
        val result: Result<List<ChatChannel>> = viewModel.repository.getChannels(orgId, selectedTeamId)
        val e = result.exceptionOrNull()
        if (e == null) {
            val list = result.getOrThrow()
            // The selection was cleared above, so this keeps only a channel picked while loading;
            // otherwise the first channel, or null for an empty list.
            val channelId = viewModel.uiState.value.selectedChannelId ?: list.firstOrNull()?.id
            while (true) {
                val value4 = viewModel.uiState.value
                if (viewModel.uiState.compareAndSet(value4, value4.copy(channels = list, selectedChannelId = channelId, isLoadingChannels = false))) {
                    break
                }
            }
            // Load messages for the selected channel
            if (channelId != null) {
                // Messages load only after the state already holds the chosen channel.
                viewModel.loadMessages(channelId)
            }
        } else {
            // Error loading channels — log to Sentry and update state
            val errorMessage = e.message
            Log.e("ChatViewModel", "Failed to load channels", e)
            val breadcrumb = Breadcrumb()
            breadcrumb.category = "chat.channels"
            breadcrumb.message = "Failed to load channels"
            breadcrumb.level = SentryLevel.ERROR
            // Added before captureException so the breadcrumb is attached to that event.
            Sentry.addBreadcrumb(breadcrumb)
            Sentry.captureException(e)
            while (true) {
                val value6 = viewModel.uiState.value
                if (viewModel.uiState.compareAndSet(value6, value6.copy(error = errorMessage, isLoadingChannels = false))) {
                    break
                }
            }
        }
    }
}
