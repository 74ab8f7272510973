// Stand-in for the embedded payment form's interactor (com.stripe:paymentsheet, not served): h is the form's payment
// method label, j confirms it (as unpaid billing stand-ins do, it never charges), a takes a form event; the events are
// kept
package R8

open class q_2(@JvmField val h: String = "Card") {
    /** The form of [code] with its arguments, elements, callbacks and the sheet's state that it reads. */
    constructor(
        code: String, formArguments: Any?, formElements: Any?, onFormFieldValuesChanged: Any?, bankArguments: Any?,
        reportFieldInteraction: Any?, header: Any?, isLiveMode: Boolean, processing: Any?, linkSignIn: Hb.N_2<*>?, scope: Any?,
    ) : this(code) {
        this.isLiveMode = isLiveMode
        this.header = header
    }

    var isLiveMode = false
        private set
    var header: Any? = null
        private set

    var confirmed = false
        private set

    val events = mutableListOf<Q_2>()

    fun j() {
        confirmed = true
    }

    fun a(event: Q_2) {
        events += event
    }
}
