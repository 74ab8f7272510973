package app.viewmodel

import app.repository.SupabaseRepository
import app.repository.sendChatMessage
import tv.privelor.appspace.data.model.ChatMessage

/** The chat request type that [SessionHandler] runs. */
typealias ChatRequest = app.repository.ChatRequest

/** A chat session: the repository its requests go through. */
class ChatSession(val repository: SupabaseRepository)

/** Runs a chat request in a session: sends its content to its channel. */
class SessionHandler {
    suspend fun execute(session: ChatSession, request: ChatRequest): Result<ChatMessage> =
        session.repository.sendChatMessage(request.channelId, request.content.orEmpty())
}
