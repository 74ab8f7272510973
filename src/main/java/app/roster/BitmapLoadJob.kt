/*
 * Loads a video thumbnail off the main thread on Dispatchers.IO, then assigns it to the given
 * Compose state.
 */
package app.roster

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmap(url: String, target: MutableState<Bitmap?>) {
    target.value = withContext(Dispatchers.IO) { loadVideoThumbnail(url) }
}
