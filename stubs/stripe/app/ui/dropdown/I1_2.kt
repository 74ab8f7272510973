// Stand-in for Stripe's text field colours (com.stripe:stripe-ui-core, not served): compose material's TextFieldColors
// on a transparent field, the text in the error colour while [isError].
package app.ui.dropdown

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object I1_2 {
    @JvmStatic
    @Composable
    fun d(isError: Boolean): TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = if (isError) MaterialTheme.colors.error else LocalContentColor.current,
        backgroundColor = Color.Transparent,
    )
}
