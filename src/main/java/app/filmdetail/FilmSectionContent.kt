/*
 * Renders either one item of a lazy list or one navigation destination per call, with `kind`
 * choosing the branch: 0 draws a selectable section chip, 1 draws a film gallery card, and any
 * other value shows a back stack entry with its owners. The three untyped fields hold different
 * things for each kind and are cast on every call, so the constructor arguments must match the
 * kind or a cast throws at composition. The file-level suppression lets the code use members that
 * the navigation and runtime libraries don't expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filmdetail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.roster.FilmCard as FilmGalleryCard
import tv.privelor.appspace.data.model.FilmGalleryItem

class FilmSectionContent private constructor(
    private val kind: Int,
    private val items: Any?,
    private val provider: Any?,
    private val selectedState: Any?,
) {
    /**
     * For kind 0, pass the section list, a FilmSectionSelector and a State<FilmSectionState>; for
     * kind 1, pass gallery items, a callback taking the item and a String, and that String.
     */
    constructor(items: List<*>, provider: Any?, selectedState: Any?, kind: Int) :
        this(kind, items, provider, selectedState)

    // Navigation host content: shows the visible back stack entry with its saved state.
    constructor(
        stateHolder: SaveableStateHolder,
        inPredictiveBack: State<Boolean>,
        visibleEntries: State<List<NavBackStackEntry>>,
    ) : this(2, stateHolder, visibleEntries, inPredictiveBack)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?, key: Any?) {
        // In kinds 0 and 1, `key` must be an Int index into `items` and `scope` is ignored.
        when (kind) {
            0 -> {
                val section = (items as List<*>)[key as Int] as FilmSection
                // Reading the State's value here subscribes this call to it, so the chip
                // recomposes when the selected id changes.
                val selected = section.id == (selectedState as State<FilmSectionState>).value.selectedId
                val selector = provider as FilmSectionSelector
                FilterChip(
                    selected = selected,
                    onClick = { selector.select(section) },
                    label = { Text(text = section.title) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.primary,
                        selectedLabelColor = Color.White,
                    ),
                )
            }
            1 -> {
                val item = (items as List<*>)[key as Int] as FilmGalleryItem
                // The cast is unchecked, so a callback with other parameter types fails only when
                // it is called.
                val itemsOnClick = provider as ((FilmGalleryItem, String) -> Unit)
                val source = selectedState as String
                FilmGalleryCard(item = item, onClick = { itemsOnClick(item, source) })
            }
            else -> {
                val animatedScope = scope as AnimatedContentScope
                // Outside predictive back, the target is drawn only while it is still among the
                // visible entries, so a popped target yields null and nothing is drawn; during
                // predictive back the target is shown as is.
                val target = key as NavBackStackEntry?
                val entry = if (!(selectedState as State<Boolean>).value) {
                    (provider as State<List<NavBackStackEntry>>).value.lastOrNull { target == it }
                } else {
                    target
                }
                // The entry's owners are provided around the content, with its saved state kept in
                // the holder passed as `items`.
                entry?.LocalOwnersProvider(items as SaveableStateHolder) {
                    // The destination's content is a composable lambda: called with this composer.
                    ((entry.destination as ComposeNavigator.Destination).content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)
                        .invoke(animatedScope, entry, currentComposer, 0)
                }
            }
        }
    }
}
