/*
 * Bundles chat messages with a map of polls keyed by string.
 */
package app.roster

import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ChatPoll

data class HydratedMessages(
    val messages: List<ChatMessage>,
    val polls: Map<String, ChatPoll>,
)
