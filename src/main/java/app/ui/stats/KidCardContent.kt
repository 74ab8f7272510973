/*
 * Renders a padded card body with the roster name above a marker count, coloured from the passed
 * token set.
 */
package app.ui.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream2.TextStyles
import app.stream2.VerticalTokens

@Composable
internal fun KidCardContent(
    kidState: VerticalTokens,
    rosterName: String,
    markerCount: Int,
) {
    Column(modifier = Modifier.padding(14.dp)) {
        // The name is drawn in the ink colour, and weight(1f) gives it the column's leftover
        // height.
        Text(
            text = rosterName,
            modifier = Modifier.weight(1f),
            color = kidState.ink,
            style = TextStyles.titleSmall,
        )
        // The count is interpolated as is, so 3 yields "3 markers", drawn in the accent colour.
        Text(
            text = "$markerCount markers",
            color = kidState.accent,
            style = TextStyles.captionMedium,
        )
    }
}
