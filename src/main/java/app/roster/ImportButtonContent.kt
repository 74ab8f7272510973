/*
 * Shows the import button's content for the active tab: tab 0 reads the shared state as
 * PhotoImportEventsUiState, and any other tab reads it as PhotoImportRosterUiState. While an
 * import runs, an 18 dp spinner replaces the text; otherwise the label counts the items, for
 * example "Import 12" for twelve parsed events.
 */
package app.roster

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ImportButtonContent(
    tabIndex: Int,
    buttonTextColor: Color,
    uiStateFlow: MutableState<Any>,
) {
    if (tabIndex == 0) {
        // This cast throws ClassCastException if the state holds another type, so the tab index
        // and the state's type must change together.
        val state = uiStateFlow.value as PhotoImportEventsUiState
        if (state.isImporting) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = buttonTextColor, strokeWidth = 2.dp)
        } else {
            Text("Import ${state.events.size}", color = buttonTextColor, fontWeight = d1.y_2.y)
        }
    } else {
        // The member count plays the same role here that the event count plays on tab 0.
        val state = uiStateFlow.value as PhotoImportRosterUiState
        if (state.isImporting) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = buttonTextColor, strokeWidth = 2.dp)
        } else {
            Text("Import ${state.members.size}", color = buttonTextColor, fontWeight = d1.y_2.y)
        }
    }
}
