/*
 * Immutable snapshot of the shell header: the displayed team name, the active broadcast event id
 * if any, and the team count.
 */
package app.evlero

internal data class ShellUiState(
    val teamName: String,
    val localBroadcastEventId: String?,
    val teamCount: Int
) {

    override fun toString() =
        "StreamShellUiState(teamName=$teamName, localBroadcastEventId=$localBroadcastEventId, teamCount=$teamCount)"

}
