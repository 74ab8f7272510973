/*
 * Holds the chat screen's state as one immutable value: the channel list, the selected channel
 * with its messages and a string-keyed map of polls, the draft text, upload progress and errors,
 * and the loading, paywall and moderation flags. Changes are made by copying.
 */
package app.roster

import tv.privelor.appspace.data.model.ChatChannel
import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ChatPoll

/**
 * Every field has a default, so ChatUiState() is the empty state with nothing loaded.
 */
data class ChatUiState(
    val channels: List<ChatChannel> = emptyList(),
    val selectedChannelId: String? = null,
    val messages: List<ChatMessage> = emptyList(),
    val polls: Map<String, ChatPoll> = emptyMap(),
    val messageText: String = "",
    val isUploading: Boolean = false,
    val uploadProgress: Float = 0f,
    val uploadStatus: String = "",
    val uploadError: String? = null,
    val isLoadingChannels: Boolean = false,
    val isLoadingMessages: Boolean = false,
    val isSending: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val selectedTeamName: String = "",
    val isLoading: Boolean = false,
    val isPaywalled: Boolean = false,
    val canModerate: Boolean = false,
) {
    /** The channel that picked media is sent to: the selected one. */
    val rosterId: String? get() = selectedChannelId
}
