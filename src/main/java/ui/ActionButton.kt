package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheets' action button under the package the add-player sheet names it in: [app.stream2.ActionButton]. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, secondary: Boolean = false, onClick: (() -> Unit)?) =
    app.stream2.ActionButton(text, modifier, secondary, onClick)
