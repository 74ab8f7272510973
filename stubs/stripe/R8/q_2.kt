// Stand-in for the embedded payment form's interactor (com.stripe:paymentsheet, not served): h is the form's payment
// method label, j() confirms it (as unpaid billing stand-ins do, it never charges), a takes a form event; the events are
// kept; j is the form's state (its elements, processing, header), onFieldValuesChanged hands typed values to the
// sheet, reportFieldInteraction reports the first touch of a field
package R8

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class q_2(@JvmField val h: String = "Card") {
    private var formElements: List<*> = emptyList<Any?>()
    private var onFormFieldValuesChanged: Any? = null
    private var reportInteraction: Any? = null
    private var processing: StateFlow<*> = MutableStateFlow(false)

    /** The form of [code] with its arguments, elements, callbacks and the sheet's state that it reads. */
    constructor(
        code: String, formArguments: Any?, formElements: Any?, onFormFieldValuesChanged: Any?, bankArguments: Any?,
        reportFieldInteraction: Any?, header: Any?, isLiveMode: Boolean, processing: Any?, linkSignIn: Hb.N_2<*>?, scope: Any?,
    ) : this(code) {
        this.isLiveMode = isLiveMode
        this.header = header
        this.formElements = formElements as? List<*> ?: emptyList<Any?>()
        this.onFormFieldValuesChanged = onFormFieldValuesChanged
        this.reportInteraction = reportFieldInteraction
        (processing as? StateFlow<*>)?.let { this.processing = it }
    }

    var isLiveMode = false
        private set
    var header: Any? = null
        private set

    var confirmed = false
        private set

    val events = mutableListOf<Q_2>()

    /**
     * The form's state: its elements (a_2), whether the sheet is processing (b), an error (c), the last text field (d),
     * the hidden fields (e) and the header (f: the header text as a title, with no icon).
     */
    class FormState(
        @JvmField val a_2: List<*>,
        @JvmField val b: Boolean,
        @JvmField val c: V6.c_2?,
        @JvmField val d: Any?,
        @JvmField val e: Set<*>,
        @JvmField val f: M7.a?,
    )

    private fun state(): FormState {
        val title = header?.toString()
        val headerInformation = title?.let { M7.a(PlainString(it), false, 0, null, null, false, null) }
        return FormState(formElements, processing.value == true, null, formElements.lastOrNull(), emptySet<Any?>(), headerInformation)
    }

    val j: StateFlow<FormState> by lazy {
        com.stripe.android.uicore.utils.FlowToStateFlow(kotlinx.coroutines.flow.flow { processing.collect { emit(state()) } }) { state() }
    }

    private class PlainString(private val text: String) : V6.c_2 {
        override fun resolve(context: android.content.Context): String = text
    }

    fun j() {
        confirmed = true
    }

    fun a(event: Q_2) {
        events += event
    }

    /** Hands the form's typed values to the sheet under this form's method code. */
    fun onFieldValuesChanged(values: Map<String, String?>?) {
        @Suppress("UNCHECKED_CAST")
        (onFormFieldValuesChanged as? Function2<Any?, Any?, Any?>)?.invoke(values, h)
    }

    /** Reports that a field of this form was touched. */
    fun reportFieldInteraction() {
        @Suppress("UNCHECKED_CAST")
        (reportInteraction as? Function1<Any?, Any?>)?.invoke(h)
    }
}
