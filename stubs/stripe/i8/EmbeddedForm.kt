// Stand-in for the embedded payment element's form screen (com.stripe:paymentsheet, not served): its state (n_2), the
// primary button's action (k) and plain Material screens (r_2.d the form, r_2.c the form's fields)
package i8

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.ui.dropdown.draw
import com.stripe.android.paymentelement.embedded.form.FormActivity

/** The form's state: the primary button's label and whether it is enabled, and whether the form is processing. */
data class n_2(val buttonLabel: String, val isEnabled: Boolean, val isProcessing: Boolean)

/** The primary button's action: 3 asks the activity's interactor to confirm. */
class k(private val activity: FormActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        activity.formInteractor.j()
        return Unit
    }
}

object r_2 {
    @JvmStatic
    fun d(
        interactor: R8.q_2, eventReporter: z8.d_2, onAction: Function0<*>, onComplete: Function0<*>, state: n_2,
        onCancel: Function0<*>, composer: Any?, changed: Int,
    ) = draw(composer, 0) {
        Column {
            TextButton({ onCancel() }) { Text("Cancel") }
            Text(interactor.h)
            Button({ eventReporter.report("form_confirm"); onAction() }, enabled = state.isEnabled && !state.isProcessing) {
                Text(state.buttonLabel)
            }
            if (interactor.confirmed) onComplete()
        }
    }

    @JvmStatic
    fun c(label: String, onClick: Function0<*>, composer: Any?, changed: Int) = draw(composer, 0) {
        Button({ onClick() }) { Text(label) }
    }
}
