// Stand-in for Stripe's StripeJsonUtils (com.stripe:stripe-android, not served): a JSON object as a map and back, and a
// string value that is absent for a missing, null, empty or "null" field
package R6

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun optString(json: JSONObject?, key: String): String? {
        if (json == null || json.isNull(key)) return null
        val value = json.optString(key)
        return value.takeUnless { it.isEmpty() || it == "null" }
    }

    @JvmStatic
    fun jsonObjectToMap(json: JSONObject?): Map<String, Any?>? =
        json?.keys()?.asSequence()?.associateWith { fromJson(json.opt(it)) }

    @JvmStatic
    fun mapToJsonObject(map: Map<String, *>?): JSONObject? {
        if (map == null) return null
        val json = JSONObject()
        for ((key, value) in map) json.put(key, toJson(value))
        return json
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        JSONObject.NULL, null -> null
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> (0 until value.length()).map { fromJson(value.opt(it)) }
        else -> value
    }

    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> mapToJsonObject(value.entries.associate { it.key.toString() to it.value })
        is List<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
        else -> value
    }
}
