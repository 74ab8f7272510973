// Stand-in for Link's sign-up view-model (com.stripe:paymentsheet, not served): it holds the name, email and phone
// fields, moves the sign-up through its steps as the email is typed, and enables sign-up once every field is complete.
package app.signup

import app.ui.dropdown.PhoneNumberController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update

class UpdateProfileViewModel(merchantName: String, requiresNameCollection: Boolean) {
    val nameInput = InputController()
    val emailInput = InputController()
    val phoneInput = PhoneNumberController()

    private val state = MutableStateFlow(
        SignUpScreenState(merchantName, false, requiresNameCollection, SignUpState.InputtingPrimaryField, false, null),
    )
    val screenState: StateFlow<SignUpScreenState> = state.asStateFlow()

    /** A valid email moves on to the remaining fields; none (or an invalid one) goes back to the email. */
    fun onEmailEntered(email: String?) {
        state.update { it.copy(signUpState = if (email == null) SignUpState.InputtingPrimaryField else SignUpState.InputtingRemainingFields) }
    }

    /** Sign-up is enabled once the email is valid, the phone number complete and, where asked, the name given. */
    fun onDetailsChanged(details: SignUpDetails) {
        state.update {
            it.copy(signUpEnabled = details.email != null && details.phoneComplete && (!it.requiresNameCollection || details.name != null))
        }
    }

    /** A text field: what is typed, and each change after the first. */
    class InputController(initial: String = "") : app.fields.FieldController {
        private val text = MutableStateFlow(initial)
        override val fieldValue: StateFlow<String> = text.asStateFlow()
        val fieldUpdates: Flow<String> = text.drop(1)

        override fun onValueChange(value: String) {
            text.value = value
        }

        override fun fieldValue(): String? = text.value.ifBlank { null }
    }
}

/** What the sign-up has so far: the name and email when valid, and whether the phone number is complete. */
data class SignUpDetails(val name: String?, val email: String?, val phoneComplete: Boolean)

/** Whether [text] reads as an email address: one '@' with a name before it and a dotted domain after it. */
internal fun validEmail(text: String?): String? =
    text?.trim()?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }
