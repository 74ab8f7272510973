/*
 * Renders one lazy-list row by position, with kind choosing which list it belongs to: the item and
 * the owner are cast to the matching types, so a kind that does not fit the items or owner throws
 * ClassCastException. Rows of kind 0 and 1 get change and remove callbacks built from
 * ListItemUpdater and DeleteItemAction, bound to the view model and the index. Other rows get a
 * tap callback that seeks to the tag. Each callback is remembered, so recomposition reuses it
 * until its keys change.
 */
package app.roster

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import app.filmdetail.FilmDetailViewModel
import app.filmdetail.TagItem
import app.ui.compose.PaymentUiHelpers
import app.ui6.AppUiHelpers
import tv.privelor.appspace.data.model.FilmTag

/**
 * Lazy list item content shared by the event list (kind 0), the roster member list (kind 1)
 * and the film tag list (other kinds). The per-item callbacks are remembered against the
 * owning view model and the item's index (or tag).
 */
class LazyItemContent(
    val kind: Int,
    val items: List<Any>,
    val owner: ViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when {
            kind == 0 -> {
                val item = items.get(index) as EditableEvent
                val vm = owner as PhotoImportViewModel
                // Keyed on the view model and the index, so a row that moves to a new position
                // gets callbacks aimed at its new index.
                val onChange: (EditableEvent) -> Unit = remember(vm, index) {
                    ListItemUpdater(vm, index, 0)
                }
                @Suppress("UNCHECKED_CAST")
                val onRemove: () -> Unit = remember(vm, index) {
                    // DeleteItemAction checks the index against the current event list when
                    // invoked, so a stale index that is now out of range removes nothing.
                    DeleteItemAction(vm, index, 0) as () -> Unit
                }
                PaymentUiHelpers.EventCard(item, onChange, onRemove)
            }
            kind == 1 -> {
                val item = items.get(index) as EditableRosterMember
                val vm = owner as SettingsViewModel
                val onChange: (EditableRosterMember) -> Unit = remember(vm, index) {
                    ListItemUpdater(vm, index, 1)
                }
                @Suppress("UNCHECKED_CAST")
                val onRemove: () -> Unit = remember(vm, index) {
                    DeleteItemAction(vm, index, 1) as () -> Unit
                }
                AppUiHelpers.memberInfoForm(item, onChange, onRemove)
            }
            else -> {
                val item = items.get(index) as FilmTag
                val vm = owner as FilmDetailViewModel
                // Keyed on the tag object rather than its index, so the tap follows the tag even
                // if the list reorders.
                val onTap: () -> Unit = remember(vm, item) {
                    {
                        vm.seekToTag(item)
                    }
                }
                TagItem(item, onTap)
            }
        }
    }
}
