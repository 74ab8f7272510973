/*
 * Holds the chat screen's state in one state flow and drives it from team sync, channel selection,
 * message loading, uploads and user actions. Two collectors on the team state manager put the
 * channel list and the paywall flag into the state, and a third reloads channels on each team
 * selection. Picking or auto-selecting a channel starts a message load, and reactions and polls
 * are attached to those messages before they reach the state. Image uploads store the bytes and
 * then send an image message; video uploads go through an init call, a streamed upload and a
 * status poll before a playback message is sent. Deletes, reports, reactions, polls, sends and the
 * polling subscription are passed to helper classes that receive this view model.
 */
package app.roster

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.repository.reportMessage
import app.state.TeamStateManager
import app.stream.StreamSession
import app.streaming.Analytics
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant
import tv.privelor.appspace.data.model.ChatMessage

// Fallback organization used when the session has no override.
private const val orgId = "0d3347b8-eed2-4b21-ad7c-41bade42433f"

/**
 * The constructor dependencies are internal, so helper classes in the module that are handed this
 * instance can use the client, the auth repository and the team state directly.
 */
class ChatViewModel(
    internal val repository: EdgeFunctionClient,
    internal val authRepository: AuthRepository,
    internal val teamStateManager: TeamStateManager
) : ViewModel() {

    /**
     * The state starts as loading until the first message load clears isLoading, whether that load
     * succeeds or fails. Every change goes through update, which retries atomically, so writes
     * from concurrent coroutines are not lost.
     */
    internal val _uiState = MutableStateFlow(ChatUiState(isLoading = true))
    val uiState: MutableStateFlow<ChatUiState> = _uiState

    /**
     * Maps each user id to a user name from the team roster. It stays empty until the roster call
     * in init succeeds, so messages resolved before then keep the names they came with.
     */
    internal var userNames: Map<String, String> = emptyMap()
    /**
     * Both jobs are cancelled in onCleared, and a null value means there is nothing to cancel.
     */
    internal var observeJob: Job? = null
    internal var pendingJob: Job? = null
    /**
     * Volatile, so a write on one thread is seen by reads on others. It starts at construction
     * time, in epoch milliseconds.
     */
    @Volatile var lastRefreshedAt: Long = System.currentTimeMillis()

    init {
        // Fetches the roster for the fallback organization. On failure getOrNull gives null, so
        // userNames stays empty and nothing is reported.
        viewModelScope.launch {
            repository.getTeamRoster(orgId).getOrNull()?.let { roster ->
                userNames = roster.associate { it.id to it.userName }
            }
        }
        viewModelScope.launch {
            // Each sync emission that carries channels replaces the channel list, keeps the
            // current selection or else picks the first channel, and reloads that channel's
            // messages. For example, with no selection and channels [a, b], a is selected. With b
            // selected, b stays selected even if the new list lacks it.
            teamStateManager.synchronizationState.collect { syncState ->
                syncState.data?.chatChannels?.let { channels ->
                    println("📊 ChatViewModel received ${channels.size} channels from TeamStateManager")
                    _uiState.update { it.copy(channels = channels) }
                    val selected = _uiState.value.selectedChannelId ?: channels.firstOrNull()?.id
                    if (selected != null) {
                        println("📊 Auto-selecting channel: $selected")
                        _uiState.update { it.copy(selectedChannelId = selected) }
                        loadMessages(selected)
                    } else {
                        println("⚠️  No channels available to auto-select")
                    }
                }
            }
        }
        // The paywall is on only when the synced settings enable it and
        // AllowlistManager.isAllowed() is false. Emissions without nativeSettings leave the flag
        // unchanged.
        viewModelScope.launch {
            teamStateManager.synchronizationState.collect { syncState ->
                syncState.data?.nativeSettings?.let { s ->
                    _uiState.update { it.copy(isPaywalled = s.paywallEnabled && !AllowlistManager.isAllowed()) }
                }
            }
        }
    }

    fun loadMessages(channelId: String?) {
        // A null argument falls back to the selected channel. With neither, the method returns
        // before launching anything.
        val channelIdToLoad = channelId ?: _uiState.value.selectedChannelId ?: return
        viewModelScope.launch {
            // Show loading state during refresh
            _uiState.update { it.copy(isLoading = true) }
            // On success, sender names are resolved and reactions and polls are attached. The
            // channel check reads the current state inside update. Example: a load for A starts,
            // the user selects B, and A's reply then arrives; the state keeps B's messages and
            // only isLoading becomes false. On failure the old messages stay.
            repository.getChannelMessages(channelIdToLoad).fold(
                onSuccess = { data ->
                    val messages = data.map { it.resolveSenderName() }
                    val hydrated = loadPollData(messages)
                    // A reply for a channel that is no longer selected is dropped.
                    _uiState.update { if (it.selectedChannelId != channelIdToLoad) it.copy(isLoading = false) else it.copy(
                        messages = hydrated.messages,
                        polls = hydrated.polls,
                        isLoading = false
                    ) }
                },
                onFailure = { error ->
                    println("❌ Failed to load messages for channel=${channelIdToLoad.take(8)}: ${error.message}")
                    _uiState.update { it.copy(isLoading = false) }
                }
            )
        }
    }

    // Fills in a missing or generic sender name from the known user names.
    private fun ChatMessage.resolveSenderName(): ChatMessage {
        val name = senderName
        return if (name.isNullOrBlank() || name == "Team Member") {
            // copy returns a new message, so the input list is not changed. If userId has no
            // roster entry, the generic or blank name is kept.
            val resolved = userNames[userId]
            if (resolved != null) copy(senderName = resolved) else this
        } else this
    }

    /**
     * Returns the signed URL, or null after the failure is logged and sent to Sentry. The
     * session's org override takes precedence over the fallback orgId.
     */
    suspend fun resolveSignedUrl(storagePath: String): String? {
        val signedUrlOrgId = StreamSession.getSessionOrgOverride() ?: orgId
        return repository.getSignedUrl(storagePath = storagePath, orgId = signedUrlOrgId).fold(
            onSuccess = { it },
            onFailure = { exception ->
                Log.e("ChatViewModel", "Failed to resolve signed URL for $storagePath", exception)
                Sentry.captureException(exception)
                null
            }
        )
    }

    // Attaches reaction data to the messages and loads poll data for poll messages.
    @JvmName("loadPollData") internal suspend fun loadPollData(messages: List<ChatMessage>): HydratedMessages {
        // Empty input returns early, so no reaction or poll request is sent with an empty id list.
        if (messages.isEmpty()) return HydratedMessages(messages, emptyMap())

        val messageIds = messages.map { it.id }
        // A failed reactions call counts as no reactions: every message keeps its own reaction
        // fields.
        val reactionBundle = repository.getBulkPollReactions(messageIds).getOrNull()

        // Poll messages are found by content that starts with "[poll:". No poll request is made
        // when there are none, and a failed request gives an empty poll map.
        val pollMessageIds = messages.filter { it.content.startsWith("[poll:") }.map { it.id }
        val pollData = if (pollMessageIds.isNotEmpty()) {
            repository.getPolls(pollMessageIds).getOrNull()
        } else null

        val counts = reactionBundle?.reactionCounts ?: emptyMap()
        val users = reactionBundle?.reactionUsers ?: emptyMap()
        val enriched = messages.map { msg ->
            val msgCounts = counts[msg.id]
            val msgUsers = users[msg.id]
            // Only messages found in either map are copied, and the missing side becomes empty.
            // Example: counts has m1 and users has m2; m1 gets its counts and an empty reactedBy,
            // and m2 gets empty reactions and its users.
            if (msgCounts != null || msgUsers != null) {
                msg.copy(reactions = msgCounts ?: emptyMap(), reactedBy = msgUsers ?: emptySet())
            } else msg
        }

        return HydratedMessages(enriched, pollData ?: emptyMap())
    }

    /**
     * Uploads the bytes, then sends an [image:<value>] message built from the upload result. A
     * failure at either step is sent to Sentry with context and ends with isUploading false and
     * uploadError set. On success the sent message is added to the local list with no reload.
     */
    @JvmName("uploadImage") internal suspend fun uploadImage(
        bytes: ByteArray,
        fileName: String,
        mimeType: String?,
        channelId: String,
        fileSizeMb: Double
    ) {
        val uploadResult = repository.uploadBytesWithName(bytes, fileName, mimeType, channelId)
        if (uploadResult.isFailure) {
            // The !! cannot fail here, because a failed Result always has a non-null
            // exceptionOrNull.
            val exception = uploadResult.exceptionOrNull()!!
            Sentry.captureException(exception) {
                it.setContexts("file_upload", mapOf(
                    "file_name" to fileName,
                    "file_type" to mimeType,
                    "file_size_mb" to String.format("%.2f", fileSizeMb),
                    "channel_id" to channelId
                ))
            }
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = exception.message) }
            return
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "chat.upload"
            message = "Upload succeeded: image, ${"%.1f".format(fileSizeMb)}MB"
            level = SentryLevel.INFO
        })

        val signedUrl = uploadResult.getOrThrow()
        val content = "[image:$signedUrl]"
        val sendResult = repository.sendMessage(channelId, content)
        if (sendResult.isSuccess) {
            val message = sendResult.getOrThrow()
            _uiState.update { s -> s.copy(messages = s.messages + message, isUploading = false, uploadStatus = "") }
        } else {
            val exception = sendResult.exceptionOrNull()!!
            Sentry.captureException(exception) {
                it.setTag("channel_id", channelId)
                it.setTag("operation", "send_message")
            }
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = exception.message) }
        }
    }

    /**
     * Each failure path resets the upload fields, sets uploadError and returns, so no later step
     * runs after a failure.
     */
    @JvmName("uploadVideo") internal suspend fun uploadVideo(
        streamUri: Uri,
        contentResolver: ContentResolver,
        streamSize: Long,
        channelId: String,
        fileSizeMb: Double
    ) {
        _uiState.update { it.copy(uploadProgress = 0f, uploadStatus = "Preparing upload…") }

        val uploadOrgId = StreamSession.getSessionOrgOverride() ?: orgId
        // 1. Get a Mux direct-upload URL + assetId from the backend
        val initResult = repository.fetchSingleAlpha(uploadOrgId)
        if (initResult.isFailure) {
            val exception = initResult.exceptionOrNull()!!
            Sentry.captureException(exception) {
                it.setContexts("mux_video_upload", mapOf(
                    "file_size_mb" to String.format("%.2f", fileSizeMb),
                    "step" to "init_upload"
                ))
            }
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = exception.message) }
            return
        }
        // Only the first and third parts of the init result are used: the upload target and the
        // asset id polled in step 3.
        val (uploadUrl, _, assetId) = initResult.getOrThrow()

        // 2. Stream bytes directly to Mux
        _uiState.update { it.copy(uploadProgress = 0f, uploadStatus = "Uploading… 0%") }
        val streamResult = repository.uploadFromUri(
            uploadUrl, contentResolver, streamUri, streamSize
        ) { progress ->
            val pct = if (progress >= 0f) "${(progress * 100).toInt()}%" else ""
            _uiState.update { it.copy(uploadProgress = progress, uploadStatus = "Uploading… $pct".trimEnd()) }
        }
        if (streamResult.isFailure) {
            val exception = streamResult.exceptionOrNull()!!
            Sentry.captureException(exception) {
                it.setContexts("mux_video_upload", mapOf(
                    "file_size_mb" to String.format("%.2f", fileSizeMb),
                    "step" to "upload_file"
                ))
            }
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = exception.message) }
            return
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "chat.upload"
            message = "Mux streaming upload complete: ${"%.1f".format(fileSizeMb)}MB"
            level = SentryLevel.INFO
        })

        // 3. Poll backend until the Mux asset is ready (up to 60 attempts, 2 seconds apart)
        _uiState.update { it.copy(uploadProgress = -1f, uploadStatus = "Processing…") }
        var playbackId: String? = null
        val maxAttempts = 60
        // Each attempt waits 2 s before asking, so the first check comes 2 s after the upload and
        // the loop lasts at most about 120 s plus request time. Failed status calls are skipped. A
        // playbackId seen on any attempt is kept, so the message is sent even if "ready" never
        // arrived.
        for (attempt in 1..maxAttempts) {
            delay(2000)
            val statusResult = repository.fetchSingleLambda(assetId)
            if (statusResult.isSuccess) {
                val status = statusResult.getOrThrow()
                status.playbackId?.let { playbackId = it }
                if (status.status == "ready") break
            }
        }

        // Timeout depends only on a missing playbackId, not on whether the status reached "ready".
        if (playbackId == null) {
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = "Video processing timed out. Try again.") }
            return
        }

        // 4. Send the message with the Mux playback ID
        val content = "[mux-video:$playbackId]"
        val sendResult = repository.sendMessage(channelId, content)
        if (sendResult.isSuccess) {
            val message = sendResult.getOrThrow()
            // Analytics records video sends here; the image path does not call it.
            Analytics.trackChatMessageSent(channelId)
            _uiState.update { s -> s.copy(messages = s.messages + message, isUploading = false, uploadProgress = 0f, uploadStatus = "") }
        } else {
            val exception = sendResult.exceptionOrNull()!!
            Sentry.captureException(exception) {
                it.setTag("channel_id", channelId)
                it.setTag("operation", "send_message")
            }
            _uiState.update { it.copy(isUploading = false, uploadProgress = 0f, uploadStatus = "", uploadError = exception.message) }
        }
    }

    fun startImageUpload(bytes: ByteArray, fileName: String, mimeType: String?) {
        // The channel is captured now, so an upload still posts to the original channel if the
        // user switches channels meanwhile. The state is marked as uploading and any old error is
        // cleared before launching.
        val channelId = _uiState.value.selectedChannelId ?: return
        _uiState.update { it.copy(isUploading = true, uploadStatus = "Uploading…", uploadError = null) }
        // Size is in MiB. For example, 3,145,728 bytes gives 3.0.
        val fileSizeMb = bytes.size / (1024.0 * 1024.0)
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "chat.upload"
            message = "Starting image upload: ${"%.1f".format(fileSizeMb)}MB, file: $fileName"
            level = SentryLevel.INFO
        })
        viewModelScope.launch {
            uploadImage(bytes, fileName, mimeType, channelId, fileSizeMb)
        }
    }

    /**
     * Kotlin runs init blocks in declaration order, so this collector starts after the three
     * above.
     */
    init {
        // Each team selection (the first one included) reloads that team's channels, without
        // waiting for the load.
        viewModelScope.launch {
            // Loads for teams selected in quick succession can run at the same time, because each
            // one gets its own child coroutine.
            teamStateManager.selectedTeamIdFlow.collect { launch { ChatChannelsLoader(this@ChatViewModel).run() } }
        }
    }

    /**
     * Makes the private extension available to helper classes in the module.
     */
    internal fun withResolvedSenderName(message: ChatMessage): ChatMessage = message.resolveSenderName()

    fun selectChannel(channelId: String) {
        // Messages and polls are cleared at once, so the previous channel's content is not shown
        // while the new load runs.
        _uiState.update { it.copy(selectedChannelId = channelId, messages = emptyList(), polls = emptyMap()) }
        viewModelScope.launch { LoadChatMessagesJob(this@ChatViewModel, channelId).run() }
    }

    fun updateMessageText(text: String) = _uiState.update { it.copy(messageText = text) }

    /**
     * Shows the trimmed text at once as a pending message and sends it; blank text or no channel
     * sends nothing and keeps the text (the send's function reference, [ActionDispatcher] 0).
     */
    fun sendMessage() {
        ActionDispatcher(0, this, ChatViewModel::class.java, "sendMessage", "sendMessage()V", 0, 0).invoke()
    }

    /**
     * Delete and report share one handler class, chosen by ActionType and called with the message
     * id.
     */
    fun deleteMessage(message: ChatMessage) = MessageActionHandler(this, MessageActionHandler.ActionType.DELETE)(message.id)

    fun reportMessage(message: ChatMessage) = MessageActionHandler(this, MessageActionHandler.ActionType.REPORT)(message.id)

    internal suspend fun removeMessageCoroutine(messageId: String) = RemoveMessageCoroutine(this, messageId)()

    internal suspend fun reportMessageSuspend(messageId: String) {
        // The report call's result is not used here.
        repository.reportMessage(messageId)
    }

    /** The chat's calls go through the edge-function client under this name too. */
    internal val streamingService: EdgeFunctionClient get() = repository

    /**
     * Reactions and votes share ChatInteractionHandler. votePoll converts optionIndex with toInt,
     * so a non-numeric string throws NumberFormatException before the handler runs.
     */
    fun toggleReaction(message: ChatMessage, emoji: String) =
        ChatInteractionHandler(this, ChatInteractionHandler.InteractionType.REACTION)(message.id, emoji)

    fun votePoll(pollId: String, optionIndex: String) =
        ChatInteractionHandler(this, ChatInteractionHandler.InteractionType.POLL_VOTE)(pollId, optionIndex.toInt())

    fun createPoll(question: String, options: List<String>) {
        val channelId = _uiState.value.selectedChannelId ?: return
        // ArrayList(options) copies the list, so later changes to the caller's list do not reach
        // the action.
        viewModelScope.launch { CreatePollAction(this@ChatViewModel, channelId, question, ArrayList(options))() }
    }

    suspend fun resolveMediaUrl(storagePath: String): String? = resolveSignedUrl(storagePath)

    /**
     * Holds the result of subscribeToMessages until unsubscribeFromMessages disposes it. Null
     * means not subscribed.
     */
    private var subscription: DisposableEffectResult? = null

    /** Starts the 5-second message poll and the stale-poll heartbeat, replacing any running ones (the chat's effect). */
    fun subscribeToMessages() {
        subscription = DisposableEffectAction(this, 0)(DisposableEffectScope()) as DisposableEffectResult
    }

    fun unsubscribeFromMessages() {
        // Disposes, then clears the field, so a second call does nothing.
        subscription?.dispose()
        subscription = null
    }

    /** Uploads a picked image to storage, or a picked video as a direct upload (the picker's result, [SwitchLambda] 18). */
    fun startImageUpload(context: Context, uri: Uri) {
        app.invite.ui.SwitchLambda(context, 18, this).invoke(uri)
    }

    /** Sends a picked image's [bytes] to the selected channel. */
    fun sendImage(bytes: ByteArray, fileName: String, mimeType: String) = startImageUpload(bytes, fileName, mimeType)

    /**
     * viewModelScope is cancelled by the ViewModel itself on clear. The two tracked jobs are also
     * cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        pendingJob?.cancel()
        observeJob?.cancel()
    }
}
