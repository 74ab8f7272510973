package app.signup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.errors.ErrorText

/**
 * Kinds 0 and other differ only in modifier order, with testTag and fillMaxWidth swapped.
 */
class SignUpErrorLambda(
    val state: SignUpScreenState,
    val kind: Int,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // A null error message is shown as an empty string.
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
