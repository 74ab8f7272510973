package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fields.FieldSection
import app.signup.SignUpScreenState
import app.ui.dropdown.j1_2
import app.ui.dropdown.l0_2

/**
 * The sign-up's remaining fields, shown once the e-mail is in: the phone number, the name when the state asks for it,
 * and the button that submits them.
 */
class FormFieldsLambda(
    val phone: l0_2,
    val name: j1_2,
    val state: SignUpScreenState,
    val onSubmit: Function0<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                val enabled = !state.isSubmitting
                val nameShown = state.requiresNameCollection
                val number by phone.fieldState.collectAsState()
                OutlinedTextField(number, phone::onValueChange, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone,
                        imeAction = if (nameShown) ImeAction.Next else ImeAction.Done))
                if (nameShown) FieldSection(name, enabled, ImeAction.Done, Modifier.fillMaxWidth().padding(top = 8.dp))
                Button({ onSubmit() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled && state.signUpEnabled) {
                    Text("Sign up")
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
