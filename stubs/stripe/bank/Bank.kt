// Stand-ins for Stripe's US bank account handler and payment form interactor (com.stripe:paymentsheet, not served)
package bank

/** Sets the selection from a linked bank account. */
class BankAccountHandler(private val setSelection: (Any?) -> Unit, val linkConfigHolder: linkwrap.LinkConfigHolder) {
    fun handleLinkedBankAccountChanged(account: Any?) {
        setSelection(account)
    }
}

class PaymentFormInteractor(
    val selectedCode: String,
    val formArguments: Any?,
    val formElements: Any?,
    val onFormFieldValuesChanged: Any?,
    val bankFormArguments: Any?,
    val reportFormInteraction: Any?,
    val header: Any?,
    val linkInputEnabled: Boolean,
    val processing: Any?,
    val linkState: Any?,
    val coroutineScope: Any?,
)
