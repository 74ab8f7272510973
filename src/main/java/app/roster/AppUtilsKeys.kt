package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import app.repository.SupabaseProvider
import kotlinx.serialization.json.Json
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonBuilder

/** The backend's public API key, as the signed-media calls read it, the JSON configuration the API clients build, and an icon. */
object AppUtils {
    val supabaseAnonKey: String get() = SupabaseProvider.getAnonKey()

    /** A Json from the default configuration with the builder's changes. */
    fun buildJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)

    /** The photo-import button's camera icon. */
    @JvmStatic
    fun getCameraAltIcon() = Icons.Filled.CameraAlt

    /** The go-live score controls' minus icon, moved here from the R8-merged AppUtils.kt. */
    @JvmField
    var cachedIconH: ImageVector? = null

    @JvmStatic
    fun getRemoveIcon(): ImageVector {
        // Built once and cached in cachedIconH.
        val cached = cachedIconH
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "Filled.Remove",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(19f, 13f)
                horizontalLineTo(5f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(2f)
                close()
            }
        }.build()
        cachedIconH = icon
        return icon
    }
}
