package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.scan.ScanResultState

/** The comments field of a scan's result: edits [resultState]'s text while [enabled]; [focusRequester] focuses it. */
@Composable
fun RowScope.SyncResultActions(resultState: ScanResultState, enabled: Boolean, focusRequester: FocusRequester) {
    OutlinedTextField(
        value = resultState.text,
        onValueChange = { resultState.text = it },
        enabled = enabled,
        modifier = Modifier.weight(1f).fillMaxHeight().focusRequester(focusRequester)
    )
}
