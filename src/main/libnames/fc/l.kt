// kotlinx.serialization.json.JsonDecoder
package fc

typealias l = kotlinx.serialization.json.JsonDecoder
