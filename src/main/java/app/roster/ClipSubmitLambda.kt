/*
 * Handles two submit callbacks chosen by kind. Kind 0 validates a clip title and starts an upload
 * through the owning view model. Any other kind merges selected filter values into a FilterState
 * and records whether they all still match their initial values. It then reports that flag as text
 * to an optional binding.
 */
package app.roster

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.option.FilterOption
import app.ui.dropdown.FilterBinding
import app.ui.dropdown.FilterState
import app.ui.dropdown.UserProfileKeys
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClipSubmitLambda(val owner: Any?, val payload: Any?, val overrides: Any?, val kind: Int) : (Any?, Any?) -> Any? {
   override fun invoke(p1: Any?, p2: Any?): Any? {
      when (this.kind) {
         0 -> {
            val title = p1 as String
            val description = p2 as String?
            val video = payload as PendingVideo
            val uri = Uri.parse(video.uri)
            val viewModel = owner as QualeNixViewModel
            val uiState = viewModel.uiState
            // Ignore submissions while another operation is in progress.
            if (uiState.value.busyMessage == null) {
               val trimmed = title.trim()
               // A title of only spaces, such as "  ", trims to empty and sets an error without
               // uploading, while "  Goal " would be sent as "Goal".
               if (trimmed.length == 0) {
                  uiState.update { it.copy(errorMessage = "Give your clip a title first.") }
               } else {
                  uiState.update { it.copy(busyMessage = "Creating upload\u2026", errorMessage = null) }
                  viewModel.viewModelScope.launch(block = UploadClipCoroutine(viewModel, trimmed, description, uri, video.sport))
               }
            }

            (overrides as MutableState<Any?>).value = null
            return Unit
         }
         else -> {
            val organizationId = p1 as String?
            val values = p2 as List<Pair<UserProfileKeys, FilterOption>>
            val filterState = owner as FilterState
            if (organizationId != null) {
               filterState.values[UserProfileKeys.ORGANIZATION_ID] = organizationId
            }

            // Applied after the organization id, so a selected pair with the ORGANIZATION_ID key
            // replaces it.
            filterState.values.putAll(values.associate { it.first to it.second.value })
            // True when every current value equals its initial one (missing initial values count as empty).
            val unchanged = filterState.values.all { entry ->
               val initial = (overrides as Map<*, *>?)?.get(entry.key) as String? ?: ""
               initial == entry.value
            }

            filterState.unchanged = unchanged
            val binding = payload as FilterBinding?
            return if (binding != null) {
               val key = binding.key
               // text is "true" or "false" from the flag just computed, and without a binding the
               // lambda returns null instead of Unit.
               val text = mapOf(key to unchanged.toString())[key]
               if (text != null) {
                  binding.target.update(text)
               }
               Unit
            } else {
               null
            }
         }
      }
   }
}
