package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chat message as manage-chat get_messages returns it. [reactions] counts each emoji;
 * [reactedBy] holds the emojis the signed-in user reacted with, read as [myReactions].
 */
@Serializable
data class ChatMessage(
    val id: String = "",
    @SerialName("channel_id") val channelId: String = "",
    @SerialName("sender_id") val senderId: String = "",
    val content: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("sender_name") val senderName: String? = null,
    @SerialName("sender_avatar") val senderAvatar: String? = null,
    @SerialName("is_own") val isOwn: Boolean = false,
    val reactions: Map<String, Int> = emptyMap(),
    @SerialName("my_reactions") val reactedBy: Set<String> = emptySet(),
) {
    val userId: String get() = senderId

    val myReactions: Set<String> get() = reactedBy

    fun copy(reactions: Map<String, Int> = this.reactions, myReactions: Set<String>): ChatMessage =
        copy(reactions = reactions, reactedBy = myReactions)
}
