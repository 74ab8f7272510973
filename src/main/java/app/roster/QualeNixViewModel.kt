package app.roster

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.EdgeFunctionClient
import app.repository.PromoteReplayAction
import app.repository.SupabaseRepository
import app.qualenix.StudioReel
import tv.privelor.appspace.data.model.ContentReel
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.PromotableGame
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream

class QualeNixViewModel(
    val repository: EdgeFunctionClient,
    appContext: Context,
) : ViewModel() {

    internal val context = appContext
    internal val _uiState = MutableStateFlow(
        QualeNixUiState(true, null, emptyList(), emptyList(), emptyList(), null, null)
    )
    val uiStateFlow = _uiState.asStateFlow()
    val uiState get() = _uiState

    init {
        // Loading starts as soon as the view model is built, matching the initial state whose
        // first flag is true.
        loadContent()
    }

    /** Decode and JPEG-compress an image URI to a byte array. */
    internal fun compressToJpeg(resolver: ContentResolver, uri: Uri): ByteArray? = try {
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
            LoadContentJob(this@QualeNixViewModel).run()
        }
    }

    /** Saves [title] as the reel's caption, then reloads. */
    fun rename(reel: StudioReel, title: String) {
        viewModelScope.launch { updateCaptionCoroutine(this@QualeNixViewModel, "reel", reel.id, title) }
    }

    /** Uploads a picked photo to the organization's page; ignored while another upload runs. */
    fun uploadPhoto(uri: Uri) = UploadCallbacks(this, 0)(uri)

    /** Uploads a picked video as a reel with its title and description; ignored while another upload runs. */
    fun uploadVideo(video: PendingVideo, title: String, description: String) {
        ClipSubmitLambda(this, video, mutableStateOf<Any?>(video), 0)(title, description)
    }

    /** Shows or hides the reel on the public page. */
    fun toggleVisibility(reel: StudioReel) = UploadCallbacks(this, 2)(reel.reel)

    /** The reel picked from its card: its visibility toggles, as the list's eye button does. */
    fun onReelSelected(reel: ContentReel) = UploadCallbacks(this, 2)(reel)

    /** Removes the reel, then reloads. */
    fun delete(reel: StudioReel) {
        viewModelScope.launch { ContentItemDeleter(this@QualeNixViewModel, "reel", reel.id).run() }
    }

    fun clearMessage() = _uiState.update { it.copy(toast = null, errorMessage = null) }

    /** Makes the game's replay one of the organization's reels, then reloads. */
    fun promote(game: PromotableGame) {
        viewModelScope.launch { PromoteReplayJob(this@QualeNixViewModel, game.eventId).run() }
    }

    fun refresh() = loadContent()
}

/** The manage-content call that makes an event's replay one of the organization's reels. */
suspend fun EdgeFunctionClient.fetchPairOmicron(orgId: String, eventId: String): Result<Unit> =
    PromoteReplayAction(this as SupabaseRepository, orgId, eventId)()

/** The manage-content call that removes one of the organization's photos or reels; a failure comes back in the result. */
suspend fun EdgeFunctionClient.deleteContent(orgId: String, kind: String, id: String): Result<Unit> = runCatching {
    val body = buildJsonObject { put("action", "delete_item"); put("organization_id", orgId); put("kind", kind); put("id", id) }
    extractErrorMessage(lazyClient.parseToJsonElement(invokeRawEdgeFunction("manage-content", body.toString())).jsonObject)?.let { throw Exception(it) }
}
