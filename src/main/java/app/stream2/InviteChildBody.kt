package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The route factory's placeholder while a subcomposed route loads or once it has: an empty screen. */
@Composable
fun InviteChildBody(modifier: Modifier?) = Box((modifier ?: Modifier).fillMaxSize())

/** The image cards' failed loads: the log line naming the card and the image, and the placeholder drawn instead. */
object InviteChildBody {
    fun logImageError(card: String, url: String, error: Throwable) {
        android.util.Log.w(card, "Image failed to load: $url", error)
    }

    @Composable
    fun ImageErrorPlaceholder(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().background(androidx.compose.ui.graphics.Color.DarkGray))
    }
}
