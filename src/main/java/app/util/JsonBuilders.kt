package app.util

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Adds the string [value] under [key] to [builder]. */
fun putString(key: String, value: String, builder: JsonObjectBuilder) {
    builder.put(key, value)
}
