// Stand-in for Stripe's heading text (com.stripe:stripe-ui-core, not served), in Material's h6.
package headings

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeadingText(text: String, modifier: Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.h6)
}
