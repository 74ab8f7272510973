/*
 * Holds one player's roster id and display name for a chip.
 */
package app.ui.stats

data class DevKidChip(
    val rosterId: String,
    val name: String,
)
