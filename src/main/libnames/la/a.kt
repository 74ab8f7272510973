// androidx.compose.foundation's Modifier.border(width, brush, shape) under its R8 name B; j is the app's roster row
package la

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import q0.r_2

object a {
    /** The app's roster member row that R8 merged here (j). */
    @JvmStatic
    fun j(member: tv.privelor.appspace.data.model.RosterMember, tint: Long, modifier: Modifier?, onClick: ja.a, composer: Any?, changed: Int) =
        app.roster.RosterRow(member, tint, modifier, onClick, composer, changed)

    @JvmStatic
    fun B(modifier: Modifier?, width: Float, brush: Brush, shape: Shape): r_2.View = r_2.of(r_2.unwrap(modifier).border(width.dp, brush, shape))
}
