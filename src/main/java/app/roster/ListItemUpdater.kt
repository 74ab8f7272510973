/*
 * Applies an updater function to one element of a list held in a view model's state flow. It picks
 * the events list of an EventListViewModel when kind is 0, and the members list of a
 * MemberListViewModel for any other kind.
 */
package app.roster

import androidx.lifecycle.ViewModel

/**
 * Replaces the list item at [index] in a view model's UI state with the
 * updater's result; [kind] selects which view model the list belongs to.
 */
class ListItemUpdater(
    private val viewModel: ViewModel,
    private val index: Int,
    private val kind: Int
) : ((Any?) -> Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(updater: (Any?) -> Any?) {
        when (kind) {
            0 -> {
                val stateFlow = (viewModel as EventListViewModel)._uiState
                // This is a compare-and-set loop: if the state changed between the read and the
                // write, the copy is rebuilt from the new state. The updater can therefore run
                // more than once. An index outside the list ends the loop with no change.
                while (true) {
                    val current = stateFlow.value
                    val mutableList = current.events.toMutableList<Any?>()
                    if (index !in mutableList.indices) break
                    mutableList[index] = updater(mutableList[index])
                    if (stateFlow.compareAndSet(current, current.copy(events = mutableList as List<Nothing>))) break
                }
            }

            else -> {
                val stateFlow = (viewModel as MemberListViewModel)._uiState
                while (true) {
                    val current = stateFlow.value
                    val mutableList = current.members.toMutableList<Any?>()
                    if (index !in mutableList.indices) break
                    mutableList[index] = updater(mutableList[index])
                    if (stateFlow.compareAndSet(current, current.copy(members = mutableList as List<Nothing>))) break
                }
            }
        }
    }
}
