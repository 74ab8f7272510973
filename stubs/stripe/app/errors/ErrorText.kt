// Stand-in for Link's ErrorText (com.stripe:stripe-android, not served): the message in the theme's error colour.
package app.errors

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun ErrorText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    Text(text, modifier, color = MaterialTheme.colorScheme.error, style = style)
}
