/*
 * Draws the inside of an action button row as a composable function value, so one instance can be
 * passed where row content is expected; kind picks one of nine layouts and color tints every text
 * and icon.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.shareIcon
import app.roster.StreamReviewUi
import app.theme.contrastingColor
import d1.y_2
import x0.u_2

// Label of a button drawn in [color]; [kind] selects which label is shown.
class ActionButtonContent(val color: Long, val kind: Int) : @Composable (RowScope) -> Unit {

    @Composable
    override operator fun invoke(scope: RowScope) {
        // Kinds 0 to 8 each have their own label; any other value, including a negative one, shows
        // Done.
        when (kind) {
            // Only this label passes color through u_2.c with 0.8f before drawing it.
            0 -> Text("Forgot Password?", color = u_2.c(color, 0.8f))
            1 -> Text("Have an invite code?", color = color)
            2 -> Text("+ Add option", color = color)
            3 -> Text("Save", color = color)
            4 -> Text("Upload", color = color)
            5 -> {
                Icon(
                    imageVector = StreamReviewUi.getStarIcon(),
                    contentDescription = null,
                    tint = color,
                )
                // The spacer keeps the star icon 6 dp from its label.
                Spacer(modifier = Modifier.width(6.dp))
                Text("Add a past game to your media", color = color, fontSize = 14.sp)
            }

            // Retry draws its text in contrastingColor(color), not in color itself.
            6 -> Text("Retry", color = contrastingColor(color))
            7 -> Text("Sign In", color = color)
            8 -> {
                Icon(
                    imageVector = shareIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = color,
                )
                // An 8 dp gap follows the 18 dp share icon.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    "Share Invite Link",
                    color = color,
                    fontWeight = y_2.x,
                )
            }

            else -> Text("Done", color = color)
        }
    }
}
