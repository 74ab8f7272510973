/*
 * Uploads avatar image bytes to a path through the repository and mirrors progress and outcome in
 * the settings view model's state flow. run sets the uploading flag first; success then stores the
 * returned URL, and failure only logs. The flag is cleared in both cases.
 */
package app.roster

import android.util.Log
import app.repository.SupabaseRepository
import app.repository.uploadAvatar
import kotlinx.coroutines.flow.update

class AvatarUploadJob(
    private val viewModel: SettingsViewModel2,
    private val avatarPath: String,
    private val imageBytes: ByteArray,
) {
    suspend fun run() {
        // The repository must be a SupabaseRepository, or the cast throws.
        viewModel.stateFlow.update { it.copy(isUploadingAvatar = true) }
        (viewModel.repository as SupabaseRepository).uploadAvatar(avatarPath, imageBytes)
            .onSuccess { url ->
                // Append a timestamp query parameter to the uploaded URL
                viewModel.stateFlow.update {
                    it.copy(
                        avatarUrl = "$url?t=${System.currentTimeMillis()}",
                        isUploadingAvatar = false,
                    )
                }
            }
            .onFailure { error ->
                Log.e("SettingsViewModel", "Avatar upload failed", error)
                // Only the flag is cleared; avatarUrl keeps its previous value.
                viewModel.stateFlow.update { it.copy(isUploadingAvatar = false) }
            }
    }
}
