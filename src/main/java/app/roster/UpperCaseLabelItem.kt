/*
 * Draws a lazy-list section label in upper case with wide letter spacing. The top padding is
 * smaller for the first item than for later ones.
 */
package app.roster

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UpperCaseLabelItem(private val text: String, private val position: Int, private val kind: Int) :
    @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope) {
        val t = MaterialTheme.typography
        val style = t.o
        // The first label sits closer to the top than the following ones
        val top = if (position == 0) 4 else 20
        // uppercase() ignores the device locale, so the label looks the same in every language.
        // Position 0 gets 4dp above and 8dp below, while position 3 gets 20dp above and 8dp below.
        Text(
            text = text.uppercase(),
            color = Color.d,
            fontWeight = FontWeight.y,
            letterSpacing = 1.sp,
            style = style,
            modifier = Modifier.padding(top = top.dp, bottom = 8.dp),
        )
    }
}
