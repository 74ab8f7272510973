package app.roster

import tv.privelor.appspace.data.model.ContentPhoto
import tv.privelor.appspace.data.model.PromotableGame
import app.qualenix.StudioReel

/**
 * Immutable snapshot of the Content Studio screen's state.
 *
 * `busyMessage` is non-null while an operation is in progress; `toast` carries transient
 * completion/error text.
 */
data class QualeNixUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val photos: List<ContentPhoto> = emptyList(),
    val reels: List<StudioReel> = emptyList(),
    val promotableGames: List<PromotableGame> = emptyList(),
    val busyMessage: String? = null,
    val toast: String? = null,
    val promotingGameId: String? = null,
    val errorMessage: String? = null,
) {
    /** True when there are neither photos nor reels. */
    val hasNoContent: Boolean get() = photos.isEmpty() && reels.isEmpty()

    /** The last operation's outcome or a refused clip submit, shown over the list until cleared. */
    val message: String? get() = toast ?: errorMessage

    /** The running upload's progress; null while none runs. */
    val uploadStatus: String? get() = busyMessage

    fun hasNoReels(): Boolean = reels.isEmpty()

    fun hasNoContent(): Boolean = hasNoContent
}
