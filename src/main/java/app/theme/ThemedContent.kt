package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/** [content] on the current Material theme's background. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = Surface(color = MaterialTheme.colors.background, content = content)
