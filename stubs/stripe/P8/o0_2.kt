// Stand-in for Stripe's expiry date field state (com.stripe:stripe-ui-core, not served): a_2 the digits typed (MMYY),
// b whether the field is enabled, d the entry's check, c() its error message.
package P8

import androidx.compose.ui.text.input.TextFieldValue
import strings.ResolvableString
import java.util.Calendar

class o0_2(@JvmField val a_2: TextFieldValue, @JvmField val b: Boolean, private val invalidMessage: Int) {
    @JvmField
    val d = Entry(a_2.text)

    /** The error message while the entry is wrong, else null. */
    fun c(): ResolvableString? = if (d.d(false)) ResolvableString.Formatted(invalidMessage, emptyArray()) else null

    /** The digits MMYY typed so far. */
    class Entry(private val digits: String) {
        private val complete get() = digits.length == 4

        private val valid: Boolean
            get() {
                val month = digits.take(2).toIntOrNull() ?: return false
                val year = 2000 + (digits.drop(2).toIntOrNull() ?: return false)
                val now = Calendar.getInstance()
                val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
                return month in 1..12 && year * 12 + month >= current
            }

        /** Whether to show an error: a complete wrong date, or while [allowIncomplete] is false an unfinished one too. */
        fun d(allowIncomplete: Boolean): Boolean = when {
            digits.isEmpty() -> false
            complete -> !valid
            else -> !allowIncomplete
        }
    }
}
