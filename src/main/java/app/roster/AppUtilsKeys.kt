package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import app.repository.SupabaseProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The backend's public API key, as the signed-media calls read it, the JSON configuration the API clients build, and an icon. */
object AppUtils {
    val supabaseAnonKey: String get() = SupabaseProvider.getAnonKey()

    /** A Json from the default configuration with the builder's changes. */
    fun buildJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)

    /** The photo-import button's camera icon. */
    @JvmStatic
    fun getCameraAltIcon() = Icons.Filled.CameraAlt
}
