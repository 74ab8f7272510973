package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.stream2.Accent
import app.stream2.ActionButton

/** The sheets' accent colour: the stream vertical's accent. */
val AccentColor = Accent

/** A sheet's title, as the stream vertical draws it. */
@Composable
fun SheetTitle(text: String) = app.stream2.SheetTitle(text)

/** The vertical's full-width button with an optional leading [icon]; a null [onClick] shows it disabled. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, onClick: (() -> Unit)?) {
    if (icon == null) {
        ActionButton(text, modifier, onClick = onClick)
    } else {
        androidx.compose.material3.Button(onClick ?: {}, modifier, enabled = onClick != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            androidx.compose.material3.Text(text)
        }
    }
}
