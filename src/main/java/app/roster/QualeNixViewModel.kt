package app.roster

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.EdgeFunctionClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

class QualeNixViewModel(
    private val repository: EdgeFunctionClient,
    appContext: Context,
) : ViewModel() {

    private val context = appContext
    private val _uiState = MutableStateFlow(
        QualeNixUiState(true, null, emptyList(), emptyList(), emptyList(), null, null)
    )
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // Loading starts as soon as the view model is built, matching the initial state whose
        // first flag is true.
        loadContent()
    }

    /** Decode and JPEG-compress an image URI to a byte array. */
    private fun compressToJpeg(resolver: ContentResolver, uri: Uri): ByteArray? = try {
        // If the stream cannot be opened or decoded, the function returns null instead of an empty
        // array.
        val raw = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        ByteArrayOutputStream().use { out ->
            raw.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.toByteArray()
        }
    } catch (e: Exception) {
        // Any exception is logged and turned into null, so callers only need a null check.
        Log.e("QualeNixVM", "compressToJpeg failed", e)
        null
    }

    fun loadContent() {
        viewModelScope.launch {
            LoadContentBlock(this@QualeNixViewModel).run()
        }
    }
}
