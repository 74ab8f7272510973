// kotlinx.serialization.json's JsonObject, JsonElement and JsonPrimitive
package json

typealias JsonMap = kotlinx.serialization.json.JsonObject
typealias JsonNode = kotlinx.serialization.json.JsonElement
typealias JsonValue = kotlinx.serialization.json.JsonPrimitive
