// Stand-ins for the payment sheet's form bookkeeping (com.stripe:paymentsheet, not served): g_2 notes a completed
// payment form once per method code (f gets each selection, c the form type of a code, j the saved state, i the
// event reporter); s_2 the form types (b: a form the customer fills in); A_2 the mandate shown under the form
package w8

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

enum class s_2 { a, b }

class g_2(
    @JvmField val f: (E8.u_2?) -> Unit,
    @JvmField val j: SavedStateHandle,
    @JvmField val i: FormEvents,
    private val formCodes: Set<String>,
) {
    fun c(code: String): s_2 = if (code in formCodes) s_2.b else s_2.a
}

/** The events the sheet reports: the codes of the payment forms completed, in order. */
class FormEvents {
    val completed = mutableListOf<String>()

    fun f(code: String) {
        completed += code
    }
}

/** The mandate under the form: the merchant's name (b), whether it is a setup (d), and the text shown (a sets it). */
class A_2(@JvmField val b: String, private val isSetup: Boolean) {
    val mandate = MutableStateFlow<Pair<String?, Boolean>>(null to false)

    fun d(): Boolean = isSetup

    fun a(text: String?, showAbove: Boolean) {
        mandate.value = text to showAbove
    }
}
