// Stand-ins for Stripe's text field controller and composables under the R8 names (com.stripe:stripe-ui-core, not
// served): I1_2.c the text field of a controller (j1_2, in LinkFields.kt), I1_2.d the field colours (compose material's
// TextFieldColors on a transparent field, the text in the error colour while isError), O_2.a a line of text
package app.ui.dropdown

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object I1_2 {
    @JvmStatic
    fun c(
        controller: j1_2, enabled: Boolean, imeAction: Int, modifier: Modifier?, p4: Any?, p5: Int, p6: Int, p7: Any?,
        p8: Boolean, p9: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) = draw(composer, 0) {
        val text by controller.fieldValue.collectAsState()
        OutlinedTextField(text, controller::onValueChange, q0.r_2.unwrap(modifier), enabled = enabled, label = { Text(controller.label) },
            keyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done))
    }

    @JvmStatic
    @Composable
    fun d(isError: Boolean): TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = if (isError) MaterialTheme.colors.error else LocalContentColor.current,
        backgroundColor = Color.Transparent,
    )
}

object O_2 {
    @JvmStatic
    fun a(text: String, modifier: Modifier?, composer: Any?, changed: Int, defaults: Int) = draw(composer, 0) {
        Text(text, q0.r_2.unwrap(modifier))
    }
}
