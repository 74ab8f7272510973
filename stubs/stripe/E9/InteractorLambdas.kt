// Stand-ins for the payment sheet's R8-merged lambdas (com.stripe:paymentsheet, not served): p0_2 8 opens the add-card
// screen on the sheet's navigation, 12 reports a form's first field interaction once; q_2 5 takes a selected method
package E9

import androidx.compose.runtime.MutableState

class p0_2(private val owner: Any?, private val kind: Int, private val value: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            8 -> (owner as S8.d_2).z.push(F8.s_2("Add card", false))
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sent = value as MutableState<Boolean>
                if (!sent.value) {
                    sent.value = true
                    (owner as R8.q_2).reportFieldInteraction()
                }
            }
        }
    }
}

class q_2(private val kind: Int, private val owner: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (owner as S8.d_2).selection = p1
    }
}
