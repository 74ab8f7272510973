package app.roster

import android.content.ContentResolver
import android.net.Uri
import app.repository.ChatMediaUploader
import app.repository.DeleteMessageCall
import app.repository.EdgeFunctionClient
import app.repository.EdgeFunctionRequest
import app.repository.FetchChannelsCoroutine
import app.repository.MuxMediaStatus
import app.repository.SupabaseRepository
import app.repository.VotePollCall
import app.repository.createMuxUpload
import app.repository.createPoll
import app.repository.fetchMessages
import app.repository.fetchPolls
import app.repository.getMuxMediaStatus
import app.repository.getSignedMediaUrl
import app.repository.sendChatMessage
import app.repository.unreactMessageCall
import app.repository.uploadToMuxStreaming
import app.stream.StreamSession
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import tv.privelor.appspace.data.model.ChatChannel
import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ChatPoll

// The chat's backend calls (manage-chat, manage-chat-media, storage chat-media) under the names the
// chat view-model calls them by. The edge-function client the app component holds is a SupabaseRepository.

private val EdgeFunctionClient.supabase: SupabaseRepository get() = this as SupabaseRepository

/** A team member's user id and the name the chat shows for them. */
data class TeamRosterName(val id: String, val userName: String)

/** Per message: each emoji's count, and the emojis the signed-in user reacted with. */
data class ReactionBundle(
    val reactionCounts: Map<String, Map<String, Int>>,
    val reactionUsers: Map<String, Set<String>>,
)

suspend fun EdgeFunctionClient.getTeamRoster(organizationId: String): Result<List<TeamRosterName>> =
    supabase.fetchRoster(organizationId, "").map { members ->
        members.filter { it.userId != null }.map { TeamRosterName(it.userId!!, it.displayName) }
    }

suspend fun EdgeFunctionClient.getChannels(organizationId: String, teamId: String?): Result<List<ChatChannel>> =
    FetchChannelsCoroutine(supabase, organizationId, teamId).run()

suspend fun EdgeFunctionClient.getChannelMessages(channelId: String): Result<List<ChatMessage>> = fetchMessages(channelId)

suspend fun EdgeFunctionClient.fetchWithOneParam(channelId: String): Result<List<ChatMessage>> = fetchMessages(channelId)

suspend fun EdgeFunctionClient.sendMessage(channelId: String, content: String): Result<ChatMessage> =
    supabase.sendChatMessage(channelId, content)

suspend fun EdgeFunctionClient.deleteMessage(messageId: String): Result<Unit> = DeleteMessageCall(supabase, messageId)()

/** Adds the signed-in user's [emoji] to the message, or takes it away when [remove]. */
suspend fun EdgeFunctionClient.sendReaction(messageId: String, emoji: String, remove: Boolean): Result<Unit> =
    if (remove) unreactMessageCall(this, messageId, emoji) else EdgeFunctionRequest(supabase, messageId, emoji).execute()

/** Takes the user's [emoji] away from the message (the reaction send's form for one already given). */
suspend fun EdgeFunctionClient.fetchPairPhi(messageId: String, emoji: String): Result<Unit> = sendReaction(messageId, emoji, true)

/** Adds the user's [emoji] to the message. */
suspend fun EdgeFunctionClient.fetchPairPi(messageId: String, emoji: String): Result<Unit> = sendReaction(messageId, emoji, false)

/** The reactions of [messageIds] through manage-chat get_reactions. */
suspend fun EdgeFunctionClient.getBulkPollReactions(messageIds: List<String>): Result<ReactionBundle> = runCatching {
    val body = buildJsonObject {
        put("action", "get_reactions")
        put("organization_id", StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f")
        put("message_ids", buildJsonArray { messageIds.forEach { add(JsonPrimitive(it)) } })
    }
    val answer = json.parseToJsonElement(invokeRawEdgeFunction("manage-chat", body.toString())).jsonObject
    ReactionBundle(
        answer["reaction_counts"]?.jsonObject.orEmpty()
            .mapValues { (_, counts) -> counts.jsonObject.mapValues { it.value.jsonPrimitive.int } },
        answer["reaction_users"]?.jsonObject.orEmpty()
            .mapValues { (_, emojis) -> emojis.jsonArray.map { it.jsonPrimitive.content }.toSet() },
    )
}

suspend fun EdgeFunctionClient.getPolls(messageIds: List<String>): Result<Map<String, ChatPoll>> = supabase.fetchPolls(messageIds)

/** The organization's form of the load that LoadChatPollsAction runs: the parent's children in [organizationId]. */
@Suppress("UNUSED_PARAMETER")
suspend fun EdgeFunctionClient.getPolls(organizationId: String, query: String): Result<List<tv.privelor.appspace.data.model.RosterMember>> =
    app.repository.EdgeFunctionCall3(this, organizationId)()

suspend fun EdgeFunctionClient.createPoll(channelId: String, question: String, options: List<String>): Result<ChatPoll> =
    supabase.createPoll(channelId, question, options)

@JvmName("fetchWithInt")
suspend fun EdgeFunctionClient.fetchWithInt(pollId: String, optionIndex: Int): Result<Unit> =
    VotePollCall(supabase, pollId, optionIndex)()

suspend fun EdgeFunctionClient.getSignedUrl(storagePath: String, orgId: String): Result<String> =
    supabase.getSignedMediaUrl(storagePath, orgId)

/** Uploads an image to storage chat-media and returns its storage path. */
@JvmName("uploadBytesWithName")
suspend fun EdgeFunctionClient.uploadBytesWithName(bytes: ByteArray, fileName: String, mimeType: String?, channelId: String): Result<String> =
    ChatMediaUploader(channelId, fileName, supabase, bytes, mimeType ?: "image/jpeg")()

/** A direct video upload: (upload URL, upload id, media id). */
@JvmName("fetchSingleAlpha")
suspend fun EdgeFunctionClient.fetchSingleAlpha(organizationId: String): Result<Triple<String, String, String>> =
    supabase.createMuxUpload(organizationId)

@JvmName("uploadFromUri")
suspend fun EdgeFunctionClient.uploadFromUri(
    uploadUrl: String,
    contentResolver: ContentResolver,
    videoUri: Uri,
    fileSize: Long,
    onProgress: (Float) -> Unit,
): Result<Unit> = supabase.uploadToMuxStreaming(uploadUrl, fileSize, contentResolver, videoUri, onProgress)

suspend fun EdgeFunctionClient.fetchSingleLambda(mediaId: String): Result<MuxMediaStatus> = supabase.getMuxMediaStatus(mediaId)
