package app.roster

/**
 * Chat screen state. The upload fields describe the current upload alongside isUploading.
 */
data class ChatUiState(
    val channels: List<Any>,
    val selectedChannelId: String?,
    val messages: List<Any>,
    val polls: Map<String, Any>,
    val messageText: String,
    val isUploading: Boolean,
    val uploadProgress: Float,
    val uploadStatus: String,
    val uploadError: String?,
    val isLoadingChannels: Boolean,
    val isLoadingMessages: Boolean,
    val isSending: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val teamName: String
)
