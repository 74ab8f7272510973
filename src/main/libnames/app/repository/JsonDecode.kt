// kotlinx.serialization's Json.decodeFromString, under the name the repositories call it by.
package app.repository

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)
