/*
 * Draws a padded column with a title string, a panel of sync actions for the scan result, and an
 * optional status line under it. The status line reads messageState on every recomposition: a
 * message with a text resource shows it in a row, and a null state or null textRes removes the
 * row. The enabled flag and the focusRequester go straight to SyncResultActions without change.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ActionPanel
import app.components.StatusMessage
import app.components.StatusText
import app.scan.ScanResultState
import app.sync.SyncResultActions
import app.theme.appColors
import tv.privelor.appspace.R

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    resultState: ScanResultState,
    enabled: Boolean,
    focusRequester: FocusRequester,
    messageState: MutableState<StatusMessage?>
) {
    Column(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)) {
        Text(
            text = stringResource(R.string.ListRow_comments),
            color = appColors().titleText,
            style = MaterialTheme.typography.body1
        )
        // The panel's height is set to its content's maximum intrinsic height, so children that
        // fill the height line up with the tallest one.
        ActionPanel(modifier = Modifier.padding(vertical = 8.dp).height(IntrinsicSize.Max)) {
            SyncResultActions(resultState, enabled, focusRequester)
        }
        val messageRes = messageState.value?.textRes
        if (messageRes != null) {
            Row {
                StatusText(stringResource(messageRes))
            }
        }
    }
}
