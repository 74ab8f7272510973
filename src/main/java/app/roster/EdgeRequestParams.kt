package app.roster

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Builds edge-function request parameters. */
object EdgeRequestParams {
    /** Puts [value] under [key]; a null value leaves the key out. */
    fun addParam(key: String, value: String?, builder: JsonObjectBuilder) {
        if (value != null) builder.put(key, value)
    }
}
