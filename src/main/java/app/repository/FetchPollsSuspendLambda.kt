/*
 * Loads the polls attached to a list of chat messages through the `get_polls` action of
 * `manage-chat` and returns them keyed by message id. An empty id list returns an empty map
 * without any network call, and a response without `polls` also gives an empty map. Entries
 * lacking `id`, `message_id`, `question` or `options` are skipped rather than failing the batch.
 * Exceptions are reported to Sentry and returned as failures.
 */
package app.repository

import app.organization.OrganizationContext
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import tv.privelor.appspace.data.model.ChatPoll

public suspend fun SupabaseRepository.fetchPolls(messageIds: List<String>): Result<Map<String,
    ChatPoll>> = withContext(Dispatchers.IO) {
  if (messageIds.isEmpty()) {
    return@withContext Result.success(emptyMap())
  }
  try {
    val body = buildJsonObject {
      put("action", "get_polls")
      put(
        "organization_id",
        OrganizationContext.currentOrganizationId() ?: "00000000-0000-0000-0000-000000000000",
      )
      put(
        "message_ids",
        buildJsonArray {
          for (messageId in messageIds) {
            add(JsonPrimitive(messageId))
          }
        },
      )
    }.toString()
    val responseText = callEdgeFunction("manage-chat", body)
    // A missing `polls` key counts as success with no polls, not as an error.
    val pollsElement = json.parseToJsonElement(responseText).jsonObject["polls"]
      ?: return@withContext Result.success(emptyMap())
    val polls = pollsElement.jsonArray
    // Keyed by the message the poll is attached to.
    val result = LinkedHashMap<String, ChatPoll>()
    // If two entries share a message_id, the later one overwrites the earlier one in the map.
    for (element in polls) {
      val poll = element.jsonObject
      val id = poll["id"]?.jsonPrimitive?.content ?: continue
      val messageId = poll["message_id"]?.jsonPrimitive?.content ?: continue
      val question = poll["question"]?.jsonPrimitive?.content ?: continue
      val options = poll["options"]?.jsonArray?.map { it.jsonPrimitive.content } ?: continue
      val counts = mutableMapOf<Int, Int>()
      // JSON object keys are strings, so non-numeric keys are dropped and non-numeric values
      // become 0. For example, {"0":"3","1":5,"x":2} gives {0=3, 1=5}.
      poll["counts"]?.let { countsElement ->
        for ((key, value) in countsElement.jsonObject) {
          val optionIndex = key.toIntOrNull()
          if (optionIndex != null) {
            counts[optionIndex] = value.jsonPrimitive.content.toIntOrNull() ?: 0
          }
        }
      }
      // A JSON null or a non-numeric vote gives null, meaning no own vote.
      val myVote = poll["my_vote"]?.jsonPrimitive?.content?.toIntOrNull()
      // The total is taken from `total_votes` as sent and is not summed from the counts, so it
      // defaults to 0 when absent.
      val totalVotes = poll["total_votes"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
      val closesAt = poll["closes_at"]?.jsonPrimitive?.contentOrNull
      result[messageId] =
        ChatPoll(id, messageId, question, options, counts, totalVotes, myVote, closesAt)
    }
    Result.success(result)
  } catch (e: Exception) {
    Sentry.captureException(e)
    Result.failure(e)
  }
}
