package app.ui.dropdown

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.theme.appColors

/** The label over a dropdown's value. */
@Composable
internal fun DropDownTitle(title: String) {
    Text(title, color = appColors().textColor, style = MaterialTheme.typography.caption)
}
