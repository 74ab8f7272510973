package app.roster

import app.listing.ListingHost
import kotlinx.coroutines.flow.update

/**
 * Removes the item at [index] from the owner's list state (kind 0: events of a
 * [PhotoImportViewModel], kind 1: members of a [SettingsViewModel]); any other kind returns the
 * owner's entry at [index].
 */
class DeleteItemAction(
    val owner: Any,
    val index: Int,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = owner as PhotoImportViewModel
                val current = vm.uiState.value.events
                // Out-of-range indices are ignored, so a removal from a stale position leaves
                // state unchanged.
                if (index >= 0 && index < current.size) {
                    vm.uiState.update { state -> state.copy(events = state.events.filterIndexed { i, _ -> i != index }) }
                }
                // Returning Unit lets callers cast this action to () -> Unit.
                return Unit
            }
            1 -> {
                val vm = owner as SettingsViewModel
                val current = vm.uiState.value.members
                if (index >= 0 && index < current.size) {
                    vm.uiState.update { state -> state.copy(members = state.members.filterIndexed { i, _ -> i != index }) }
                }
                return Unit
            }
            else -> {
                // Other kinds skip the bounds check: an out-of-range index throws, and the cast
                // fails unless owner is a ListingHost.
                return (owner as ListingHost).entries().get(index)
            }
        }
    }
}
