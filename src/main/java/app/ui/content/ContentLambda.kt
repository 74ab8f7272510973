package app.ui.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import app.fields.FieldSection
import app.signup.SignUpContentLambda
import app.signup.SignUpScreenState
import app.ui.dropdown.Y
import app.ui.dropdown.j1_2
import app.verification.VerificationState

/**
 * The fields inside a form card; [kind] selects the form. Kind 0: the one-field form (value, its state, the change
 * callback). Kind 2: the sign-up's e-mail field (state, controller, focus). Kind 3: the verification code (state,
 * code input, focus).
 */
class ContentLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> {
                    val state = second as ContentFormState
                    val onValueChange = third as Function1<String, *>
                    OutlinedTextField(first as String, { onValueChange(it) }, Modifier.fillMaxWidth(), singleLine = true,
                        isError = state.error != null)
                }
                2 -> {
                    val state = first as SignUpScreenState
                    SignUpContentLambda((third as v0.p_2).real, state, !state.isSubmitting, second as j1_2, 0).invoke()
                }
                else -> {
                    val state = first as VerificationState
                    FieldSection(second as Y, !state.isLoading && !state.isCompleted, ImeAction.Done,
                        Modifier.fillMaxWidth().focusRequester((third as v0.p_2).real))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
