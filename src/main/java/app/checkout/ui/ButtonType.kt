package app.checkout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The primary button's state; the button's content keys on the ordinal (2 spinner, 3 done icon). */
enum class ButtonType { Enabled, Disabled, Processing, Completed }

/** The optional icon beside the button's label. */
@Composable
fun ButtonIcon(icon: Int?) {
    if (icon != null) {
        Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(18.dp))
    }
}

/** The sheet's primary button: clickable only while [type] is Enabled; its content is the button case of [EventScreenLambda]. */
@Composable
fun AppButton(modifier: Modifier, text: String, type: ButtonType, onClick: () -> Unit) {
    val content = EventScreenLambda(type, null, text, null)
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = type == ButtonType.Enabled) {
        content(this)
    }
}
