// Stand-ins for the arguments of Stripe's payment form (com.stripe:paymentsheet, not served): the form's dependencies,
// the payment method metadata and its intent, the event reporter and the primary button's controller
package embedded

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FormDeps(val stateHolder: Any?, val savedStateHandle: Any?, val cardSupport: Any?)

class AccountOptions(val eligibilityFlag: Boolean, val displayFlag: Boolean)

/** A payment or setup intent: its id and description, and whether Link may be used with it. */
open class IntentModel(val id: String?, private val description: String?, private val linkEnabled: Boolean) {
    fun describe(): String? = description

    fun isEnabled(): Boolean = linkEnabled
}

class PaymentMethodMetadata(
    val accountOptions: AccountOptions?,
    val methodSettings: Any?,
    val intent: IntentModel,
    val linkConfig: Any?,
    val displayOptions: Any?,
    val billingConfig: Any?,
    val defaultValues: Any?,
    private val headers: Map<String, String> = emptyMap(),
) {
    /** The form's header for the method [code]; none while the form is [active] (shown expanded). */
    fun headerFor(code: String, active: Boolean): String? = if (active) null else headers[code]
}

/** Records the form's events. */
class FormEventReporter {
    val events = mutableListOf<Any?>()

    fun onUsBankAccountFormEvent(event: Any?) {
        events += event
    }

    fun onPaymentMethodFormInteraction(code: String) {
        events += code
    }
}

/** The primary button's state and error. */
class ButtonController {
    val state = MutableStateFlow<Any?>(null)
    val error = MutableStateFlow<Any?>(null)

    fun updatePrimaryButton(update: Any?) {
        state.value = update
    }

    fun updateError(message: Any?) {
        error.value = message
    }
}

class FormParams(
    val active: Boolean,
    val formDeps: FormDeps,
    val coroutineScope: CoroutineScope,
    val paymentMethodMetadata: PaymentMethodMetadata,
    val eventReporter: FormEventReporter,
    val selectionHolder: saved.SelectionHolder,
    val buttonController: ButtonController,
    val selectedPaymentMethodCode: String,
)
