package app.roster

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.ContentPhoto
import tv.privelor.appspace.data.model.ContentReel

/**
 * Content studio callbacks, chosen by [kind]: a picked photo to upload, a photo or reel
 * whose published flag is toggled, or the progress of a video upload.
 */
internal class UploadCallbacks(
    private val viewModel: QualeNixViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null uri returns without touching the state.
                val uri = arg as Uri? ?: return
                // Ignored while another operation shows a busy message.
                if (viewModel.uiState.value.busyMessage == null) {
                    // The busy message is set before the launch, so a second pick arriving before
                    // the upload starts sees it and is ignored.
                    viewModel.uiState.update { it.copy(busyMessage = "Uploading photo…", error = null) }
                    viewModel.viewModelScope.launch { UploadPhotoContinuation(viewModel, uri).run() }
                }
            }
            1 -> {
                val photo = arg as ContentPhoto
                // Sends the opposite of the current published flag, so each call toggles it.
                viewModel.viewModelScope.launch { UpdatePublishedSuspend(viewModel, "photo", photo.id, !photo.published).run() }
            }
            2 -> {
                val reel = arg as ContentReel
                viewModel.viewModelScope.launch { UpdatePublishedSuspend(viewModel, "reel", reel.id, !reel.published).run() }
            }
            else -> {
                // The argument is a fraction. For example, 0.427 gives 42, and values outside 0..1
                // clamp to 0 or 100.
                val pct = ((arg as Float) * 100).toInt().coerceIn(0, 100)
                viewModel.uiState.update { it.copy(busyMessage = "Uploading video… $pct%") }
            }
        }
    }
}
