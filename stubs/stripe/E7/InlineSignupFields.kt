// Stand-in for Link's inline sign-up fields (com.stripe:link, not served): the e-mail field, then, once the e-mail is in,
// the phone and (when asked for) the name fields, and the error below them
package E7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.fields.FieldSection
import app.ui.dropdown.draw

class z_2(
    private val emailController: s9.j1_2,
    private val phoneNumberController: app.ui.dropdown.l0_2,
    private val nameController: s9.j1_2,
    private val signUpState: H7.f_2,
    private val enabled: Boolean,
    private val requiresNameCollection: Boolean,
    private val errorMessage: String?,
    private val didShowAllFields: MutableState<Boolean>,
    private val emailFocusRequester: FocusRequester,
    private val sectionError: State<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        draw(composer, 0) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
                FieldSection(
                    emailController, enabled && signUpState != H7.f_2.VerifyingEmail, ImeAction.Next,
                    Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
                )
                if (signUpState == H7.f_2.InputtingRemainingFields || didShowAllFields.value) {
                    didShowAllFields.value = true
                    val phone by phoneNumberController.fieldState.collectAsState()
                    OutlinedTextField(phone, phoneNumberController::onValueChange, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true)
                    if (requiresNameCollection) FieldSection(nameController, enabled, ImeAction.Done, Modifier.fillMaxWidth())
                }
                val error = errorMessage ?: sectionError.value?.toString()
                if (error != null) Text(error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.body2)
            }
        }
        return Unit
    }
}
