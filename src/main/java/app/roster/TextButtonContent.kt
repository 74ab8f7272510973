/*
 * Fills a button row with a 16 dp progress spinner while a roster request runs, and with a text
 * label otherwise. Branch 1 follows isAddingPlayer and shows Add; branch 0 and every other value
 * follow isSendingInvite and show Send.
 */
package app.roster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The flags come from the RosterUiState passed in here, read each time invoke composes.
 */
class TextButtonContent(
    private val state: RosterUiState,
    private val branch: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (branch) {
            0 -> {
                if (state.isSendingInvite) {
                    CircularProgressIndicator(
                        modifier = Modifier.width(16.dp).height(16.dp)
                    )
                } else {
                    Text("Send")
                }
            }
            1 -> {
                if (state.isAddingPlayer) {
                    CircularProgressIndicator(
                        modifier = Modifier.width(16.dp).height(16.dp)
                    )
                } else {
                    Text("Add")
                }
            }
            else -> {
                if (state.isSendingInvite) {
                    CircularProgressIndicator(modifier = Modifier.width(16.dp).height(16.dp))
                } else {
                    Text("Send")
                }
            }
        }
    }
}
