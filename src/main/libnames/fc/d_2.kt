// kotlinx.serialization.json.Json (its Default instance as d, the real one as json): configuration as a_2, serializersModule as b
package fc

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class d_2(@JvmField val json: Json) {
    val a_2: k get() = k.of(json.configuration)
    val b: SerializersModule get() = json.serializersModule

    companion object {
        @JvmField val d = d_2(Json.Default)
    }
}
