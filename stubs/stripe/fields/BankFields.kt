// Stand-ins for Stripe's US bank account form arguments and a form field callback (com.stripe:paymentsheet, not served)
package fields

class FieldCallback(val kind: Int) : (Any?) -> Unit {
    var lastValue: Any? = null
        private set

    override fun invoke(value: Any?) {
        lastValue = value
    }
}

class BankFormArguments(
    val isLink: Boolean, val linkConfig: Any?, val billingConfig: Any?, val customer: Any?, val showForm: Boolean,
    val isCompleteFlow: Boolean, val isSetup: Boolean, val intentId: String?, val intentDescription: String?,
    val hostedSurface: String, val displayOptions: Any?, val shippingDetails: Any?, val onEvent: Any?,
    val onParams: Any?, val onLinkedAccountChanged: Any?, val onButtonUpdate: Any?, val onField: Any?,
    val onError: Any?, val onParamsCallback: Any?, val displayFlag: Boolean, val defaultValues: Any?,
    val collecting: Boolean,
)
