/*
 * Renders one lazy-list element by index: kind 0 casts it to a film gallery card and any other
 * kind to a coach picker button, and a tap passes that element to `onItemClick`.
 */
package app.filmdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.roster.FilmCard as FilmGalleryCard
import app.roster.CoachPickerButton
import obvarel.PDCoach
import tv.privelor.appspace.data.model.FilmGalleryItem

class GalleryItemContent(
    private val kind: Int,
    val items: List<*>,
    private val onItemClick: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as FilmGalleryItem
                FilmGalleryCard(item = item, onClick = { onItemClick(item) })
            }
            else -> {
                // Every element must be a PDCoach for non-zero kinds, or this cast throws.
                val coach = items[index] as PDCoach
                CoachPickerButton(coach = coach, onClick = { onItemClick(coach) })
            }
        }
    }
}
