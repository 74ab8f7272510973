package app.roster

import app.repository.SupabaseProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The backend's public API key, as the signed-media calls read it, and the JSON configuration the API clients build. */
object AppUtils {
    val supabaseAnonKey: String get() = SupabaseProvider.getAnonKey()

    /** A Json from the default configuration with the builder's changes. */
    fun buildJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
