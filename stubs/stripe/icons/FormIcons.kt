// Stand-in for the payment form's icon lines (com.stripe:paymentsheet, not served): an icon and its text, drawn on the
// caller's composer, dimmed unless enabled.
package icons

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.dropdown.draw
import sessions.SessionDetail
import sessions.SessionSummary

object SessionIcons {
    /** The summary's title after an info icon. */
    @JvmStatic
    fun SummaryIcon(enabled: Boolean, summary: SessionSummary, modifier: q0.r_2?, composer: Any?, changed: Int) =
        draw(composer, changed) { IconLine(enabled, Icons.Filled.Info, summary.title, modifier) }
}

object DetailIcons {
    /** The detail's text after a check mark. */
    @JvmStatic
    fun DetailIcon(enabled: Boolean, detail: SessionDetail, modifier: q0.r_2?, composer: Any?, changed: Int) =
        draw(composer, changed) { IconLine(enabled, Icons.Filled.Check, detail.text, modifier) }
}

@androidx.compose.runtime.Composable
private fun IconLine(enabled: Boolean, icon: ImageVector, text: String, modifier: q0.r_2?) {
    Row(q0.r_2.unwrap(modifier).alpha(if (enabled) 1f else 0.38f), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null)
        Text(text)
    }
}
