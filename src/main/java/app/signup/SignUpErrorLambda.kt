/*
 * Shows the sign-up error text inside an animated visibility slot, resolving the state's error
 * message against the current context. A null message shows an empty string. Kind changes only the
 * order of the modifiers: kind 0 applies the test tag before filling the width, and any other kind
 * fills first. Both orders give the same tag and full width.
 */
package app.signup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.errors.ErrorText

class SignUpErrorLambda(
    val state: SignUpScreenState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** As Compose's content slot calls it: the animated visibility scope, then the composer and masks. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The extension composable is wrapped in a plain composable lambda and then called
        // directly. It receives the composer unwrapped by e0.q_2 and a changed mask of 0.
        val content: @Composable () -> Unit = { (scope as AnimatedVisibilityScope).invoke() }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val msg = state.errorMessage?.resolve(LocalContext.current)
        when (kind) {
            0 -> ErrorText(
                msg ?: "",
                Modifier
                    .testTag("signUpErrorTag")
                    .fillMaxWidth(),
            )

            else -> ErrorText(
                msg ?: "",
                Modifier
                    .fillMaxWidth()
                    .testTag("signUpErrorTag"),
            )
        }
    }
}
