package app.verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The code verification's controls, as the screen's content lambda calls them (the project's composer, packed masks). */
object VerificationControls {
    /** A full-width button labelled [label] that runs [onSubmit]; while [loading] it shows a spinner and takes no taps. */
    @JvmStatic
    fun SubmitCode(label: String, loading: Boolean, onSubmit: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Button({ onSubmit() }, Modifier.fillMaxWidth(), enabled = !loading) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(label)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** Asks for a new code through [onResend]; it takes no taps while loading or while a code is on its way. */
    @JvmStatic
    fun ResendCode(loading: Boolean, resendState: ResendState, onResend: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton({ onResend() }, enabled = !loading && resendState != ResendState.Sending) {
                Text(if (resendState == ResendState.Sent) "Code sent. Send again" else "Send a new code")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
