// Stand-ins for Stripe's payment form parts (com.stripe:paymentsheet, not served): the forms' values by method code, the
// helper that gives a method's form arguments and elements, and the saved methods' interactor
package forms

import kotlinx.coroutines.CoroutineScope

class FormStateStore {
    val values = mutableMapOf<String, Any?>()
}

class FormHelper(
    val coroutineScope: CoroutineScope,
    val formStates: FormStateStore,
    val cardSupport: Any?,
    val metadata: embedded.PaymentMethodMetadata,
    val inputController: Any?,
    val analyticsReporter: Any?,
    val merchantDisplayName: Any?,
    val collecting: Boolean,
    val eventReporter: Any?,
    val countryCode: Any?,
) {
    /** The form arguments of the method [code]. */
    fun argumentsFor(code: String): Map<String, Any?> = mapOf("code" to code, "merchant" to merchantDisplayName)

    /** The form's elements for the method [code]: the values entered so far. */
    fun elementsFor(code: String): List<Any?> = listOfNotNull(formStates.values[code])

    fun onFormFieldValuesChanged(values: Any?, code: String) {
        formStates.values[code] = values
    }
}

class SavedMethodsInteractor(
    val state: Any?,
    val eventReporter: Any?,
    val coroutineScope: Any?,
    val workContext: Any?,
    val uiContext: Any?,
    val methodsManager: Any?,
    val selection: Any?,
    val onSelect: Any?,
    val formHandler: Any?,
    val selectionTask: Any?,
    val onRemoved: Any?,
    val removalCallback: Any?,
    val isEditing: Any?,
    val isLiveMode: Boolean,
)
