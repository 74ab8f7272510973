// Stand-ins for the payment sheet's form parts (com.stripe:paymentsheet, not served): e_2 makes the form helper of a
// sheet (its arguments a, elements b, and the field values it was last given), c_2 holds the customer's saved methods
// (c.r lists them, d is the one chosen last, f whether one may be removed), BankFormArguments the bank-account form's arguments for one method code
package w8

class e_2(private val viewModel: S8.d_2, private val metadata: O7.o_2) {
    /** The field values last entered, per method code. */
    val values = mutableMapOf<String, Map<String, String?>>()

    fun a(code: String): FormArguments = FormArguments(code)

    fun b(code: String): List<String> = listOf(code)

    fun onFormFieldValuesChanged(fieldValues: Map<String, String?>?, code: String) {
        if (fieldValues == null) values.remove(code) else values[code] = fieldValues
    }

    class FormArguments(@JvmField val code: String)

    companion object {
        @JvmStatic
        fun b(viewModel: S8.d_2, metadata: O7.o_2): e_2 = e_2(viewModel, metadata)
    }
}

class c_2(savedMethods: () -> List<R7.F1>) {
    class Saved(@JvmField val r: () -> List<R7.F1>)

    @JvmField val c = Saved(savedMethods)

    /** The saved method chosen last (d), and whether a saved method may be removed (f: while there are any). */
    @JvmField val d = kotlinx.coroutines.flow.MutableStateFlow<R7.F1?>(null)
    @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow(savedMethods().isNotEmpty())
}

class BankFormArguments(@JvmField val code: String, @JvmField val args: R8.a)
