package tv.privelor.appspace.data.model

/**
 * A poll attached to a chat message: [counts] maps an option's index to its votes, [myVote] is the
 * signed-in user's option index.
 */
data class ChatPoll(
    val id: String,
    val messageId: String,
    val question: String,
    val options: List<String>,
    val counts: Map<Int, Int>,
    val totalVotes: Int,
    val myVote: Int?,
    val closesAt: String?,
)
